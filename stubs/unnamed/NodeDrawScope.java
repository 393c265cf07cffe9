// Stand-in for Compose's ContentDrawScope of a layout node (Compose is not served): the draw scope a
// painter or a draw modifier draws into.
package unnamed;

public class NodeDrawScope {
    public final DrawScope drawScope;

    /** The canvas, size and transform drawing goes through (set by whoever draws this scope). */
    public DrawingContext drawContext;

    public NodeDrawScope(DrawScope drawScope) {
        this.drawScope = drawScope;
    }

    /** The centre of the drawing area, a packed Offset. */
    public long center() {
        long size = drawContext.size();
        return PointOffset.of(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f).packed;
    }

    /** Replays a recorded layer onto the canvas, at the paint's alpha. */
    public void drawLayer(DrawLayer layer, LayerPaint paint) {
        android.graphics.Canvas canvas = drawContext.getCanvas().canvas;
        int saved = canvas.saveLayerAlpha(null, Math.round(paint.alpha * 255));
        layer.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
