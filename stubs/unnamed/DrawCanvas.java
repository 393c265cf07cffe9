// Stand-in for Compose's Canvas (Compose is not served): the drawing calls a draw scope makes, with
// packed offsets and sizes (two floats in a long) and a PaintHolder.
package unnamed;

public interface DrawCanvas {
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);

    void drawCircle(float radius, long center, PaintHolder paint);

    void drawImage(ImageBitmap image, PaintHolder paint);

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, PaintHolder paint);

    void drawLine(long start, long end, PaintHolder paint);

    void drawPath(Path path, PaintHolder paint);

    void drawRect(float left, float top, float right, float bottom, PaintHolder paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);
}
