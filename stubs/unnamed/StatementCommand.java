// Stand-in for androidx.sqlite's transaction statements (androidx.sqlite is not served): the
// commands DelegatingStatement runs on the connection instead of compiling them.
package unnamed;

public enum StatementCommand {
    COMMIT, ROLLBACK, BEGIN_EXCLUSIVE, BEGIN_IMMEDIATE, BEGIN_DEFERRED
}
