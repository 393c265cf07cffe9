// Stand-in for Compose's EmptyCanvas (Compose is not served): a draw scope's canvas until it is given
// one; it draws nothing.
package unnamed;

/**
 * Each draw call here returns without drawing, unlike Compose's EmptyCanvas, which throws
 * UnsupportedOperationException from every draw method.
 */
public final class EmptyDrawCanvas implements DrawCanvas {
    public static final EmptyDrawCanvas INSTANCE = new EmptyDrawCanvas();

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
    }

    @Override
    public void drawCircle(float radius, long center, PaintHolder paint) {
    }

    @Override
    public void drawImage(ImageBitmap image, PaintHolder paint) {
    }

    @Override
    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, PaintHolder paint) {
    }

    @Override
    public void drawLine(long start, long end, PaintHolder paint) {
    }

    @Override
    public void drawPath(Path path, PaintHolder paint) {
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
    }
}
