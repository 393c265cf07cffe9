// Stand-in for a library's merged factory lambdas (library unclear, not served): kind 19 is the
// shared default instance DefaultInstances keeps.
package unnamed;

public final class SingletonFactory {
    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }
}
