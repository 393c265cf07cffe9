// Stand-in for a scrollable semantics node found by ComposeUiHelpers.collectSemanticsNodes (Compose's
// ScrollCaptureCandidate; Compose is not served): the node, its depth, bounds and coordinator.
package unnamed;

public final class r35 {
    public final t75 node;
    public final int depth;
    public final qg2 bounds;
    public final ct3 coordinator;

    public r35(t75 node, int depth, qg2 bounds, ct3 coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
