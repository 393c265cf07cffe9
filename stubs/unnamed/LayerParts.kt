// Stand-in for Compose's graphics layers (Compose is not served): a recorded layer drawn onto a draw
// scope's canvas, the paint it is drawn with, the content-drawing scope of a draw modifier, and the
// draw transform that scales the canvas.
package unnamed

/** GraphicsLayer: drawing recorded to replay onto a canvas. */
class DrawLayer(@JvmField val record: (android.graphics.Canvas) -> Unit) {
    fun draw(canvas: android.graphics.Canvas) = record(canvas)
}

/** The alpha a layer is drawn with (0..1). */
class LayerPaint(@JvmField val alpha: Float = 1f)

/** ContentDrawScope of a draw modifier: its draw scope and the content below it. */
class ContentDrawer(@JvmField val drawScope: NodeDrawScope, private val content: () -> Unit) {
    fun drawContent() {
        content()
    }
}

/** DrawTransform over a DrawingContext's canvas. */
class DrawTransformImpl(context: DrawingContext) : DrawTransform(context) {
    /** Scales by ([scaleX], [scaleY]) about [pivot] (a packed Offset). */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val offset = PointOffset(pivot)
        (context as DrawingContext).getCanvas().canvas.scale(scaleX, scaleY, offset.x(), offset.y())
    }
}
