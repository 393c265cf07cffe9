// Stand-in for the value ValueHolderProvider's unserved library holds; its lines only make one.
package unnamed;

public final class qs6 {
}
