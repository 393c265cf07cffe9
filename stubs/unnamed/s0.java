// Stand-in for a node of Guava AbstractFuture's waiter stack (private in Guava), swapped by UnsafeCas.
package unnamed;

public final class s0 {
}
