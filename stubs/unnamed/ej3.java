// Stand-in for Compose's Modifier.Node (Compose is not served): the node a modifier element makes and
// updates (see AbstractHolder).
package unnamed;

public class ej3 {
    /** kindSet: the node kinds (bits) this node is. */
    public int t;
    /** aggregateChildKindSet: the kinds of this node and the nodes after it. */
    public int u;
    /** child: the next node of the chain. */
    public ej3 v;
    /** isAttached. */
    public boolean E;
}
