// Stand-in for Compose UI's ComposeUiNode (Compose is not served): its Companion, which holds the node
// operations (here NodeOps); callers only touch the companion before emitting a node.
package unnamed;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();
    public static final UiNode companion = COMPANION;

    private UiNode() {
    }
}
