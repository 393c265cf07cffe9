// Stand-in for Compose's DrawContext of a CanvasDrawScope (Compose is not served): the size and canvas
// the scope draws on.
package unnamed;

public final class ScopeDrawContext {
    private final CanvasDrawScope scope;

    public ScopeDrawContext(CanvasDrawScope scope) {
        this.scope = scope;
    }

    public long size() {
        return scope.drawContext.size;
    }

    public DrawCanvas canvas() {
        return scope.drawContext.canvas;
    }
}
