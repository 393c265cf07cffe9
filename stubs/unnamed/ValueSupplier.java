// Stand-in for the supplier of a Compose layout node (Compose is not served), as ActionLambda
// kind 14 reads it.
package unnamed;

public interface ValueSupplier {
    ComposeNode get();
}
