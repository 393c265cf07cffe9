// Stand-in for Compose's DrawScope (Compose is not served): the size of the area drawn in (a packed
// float Size) and the drawing calls its implementation (CanvasDrawScope) makes on a canvas.
package unnamed;

public interface DrawScope {
    /** The size of the area drawn in (packed floats). */
    default long getSize() {
        return getDrawContext().size();
    }

    ScopeDrawContext getDrawContext();

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Stroke style);

    void drawCircle(long color, float radius, long center, PaintStyle style);

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter,
            int filterQuality);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawPath(Path path, long color, float alpha, PaintStyle style);

    void drawPathWithBrush(Path path, PathBrush brush, float alpha, PaintStyle style, int blendMode);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long radius, PaintStyle style);

    /** drawImage(image, srcOffset = 0, srcSize, dstOffset = 0, dstSize, alpha, colorFilter, filterQuality) with the defaults of mask. */
    static void drawImageDefault(NodeDrawScope scope, ImageBitmap image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter,
            int filterQuality, int mask) {
        // mask is ignored: every argument is used as given, where Compose's default call swaps in
        // the defaults its bits mark.
        scope.drawScope.drawImageRect(image, 0L, srcSize, dstSize, alpha, colorFilter, filterQuality);
    }
}
