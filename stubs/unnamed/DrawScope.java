// Stand-in for Compose's DrawScope (Compose is not served): the size of the area drawn in (a packed
// float Size) and the drawing calls its implementation (CanvasDrawScope) makes on a canvas.
package unnamed;

public interface DrawScope {
    long getSize();

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter,
            int filterQuality);

    /** drawImage(image, srcOffset = 0, srcSize, dstOffset = 0, dstSize, alpha, colorFilter, filterQuality) with the defaults of mask. */
    static void drawImageDefault(NodeDrawScope scope, ImageBitmap image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter,
            int filterQuality, int mask) {
        scope.drawScope.drawImageRect(image, 0L, srcSize, dstSize, alpha, colorFilter, filterQuality);
    }
}
