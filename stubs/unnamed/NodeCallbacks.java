// Stand-in for the node callbacks CommonUtil names (ComposeUiNode.ApplyKeyHash; the owner's re-check of observed reads): a NodeAction.
package unnamed;

public interface NodeCallbacks extends NodeAction {
    /** The snapshot observer's onChanged for a node's observed reads: the stand-in recomposes on its own, nothing to do. */
    NodeCallbacks RECHECK_READS = node -> kotlin.Unit.INSTANCE;
}
