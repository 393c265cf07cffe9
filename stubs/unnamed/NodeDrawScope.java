// Stand-in for Compose's ContentDrawScope of a layout node (Compose is not served): the draw scope a
// painter or a draw modifier draws into.
package unnamed;

public class NodeDrawScope {
    public final DrawScope drawScope;

    public NodeDrawScope(DrawScope drawScope) {
        this.drawScope = drawScope;
    }
}
