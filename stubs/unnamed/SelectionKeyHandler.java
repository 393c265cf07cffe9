// Stand-in for Compose text selection's key handler (copy / select all keys); kept with its controller.
package unnamed;

public final class SelectionKeyHandler {
    public final SelectionController controller;
    public final int kind;

    public SelectionKeyHandler(SelectionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
