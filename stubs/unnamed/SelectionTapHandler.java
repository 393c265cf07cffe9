// Stand-in for Compose text selection's gesture lambda: the tap that clears a selection. The stand-in has no pointer
// input, so it only keeps the controller.
package unnamed;

public final class SelectionTapHandler {
    public final SelectionController controller;
    public final Object continuation;
    public final int kind;

    public SelectionTapHandler(SelectionController controller, Object continuation, int kind) {
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }
}
