// Stand-in for Compose's NodeChain (Compose is not served), short name kept from the first commit's
// calls: g = its head node, f = its tail.
package unnamed;

public final class wa {
    public ej3 g = new du5();
    public Object f = g;
}
