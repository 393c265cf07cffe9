// Stand-in for Compose's DrawContext (Compose is not served): the canvas drawn on, its size
// (packed Size) and the transform that draws through it.
package unnamed;

public final class DrawingContext {
    private long size;
    private final android.graphics.Canvas canvas;
    public final DrawTransform transform = new DrawTransformImpl(this);

    public DrawingContext(android.graphics.Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Canvas getCanvas() {
        return new Canvas(canvas);
    }

    public long size() {
        return size;
    }

    public Canvas canvas() {
        return getCanvas();
    }

    /** Compose's Canvas over an Android one. */
    public static final class Canvas {
        public final android.graphics.Canvas canvas;

        Canvas(android.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        public void save() {
            canvas.save();
        }

        public void restore() {
            canvas.restore();
        }

        /** clipOp 0 = Difference, 1 = Intersect (Compose's ClipOp). */
        public void clipRect(float left, float top, float right, float bottom, int clipOp) {
            if (clipOp == 1) {
                canvas.clipRect(left, top, right, bottom);
            } else {
                // Needs API 26 or later, where Canvas.clipOutRect first appears.
                canvas.clipOutRect(left, top, right, bottom);
            }
        }
    }
}
