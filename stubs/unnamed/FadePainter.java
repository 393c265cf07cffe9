// Stand-in for Coil Compose's CrossfadePainter (Coil is not served): fades from the loading
// painter to the result's. The stand-in does not animate: it draws the end painter.
package unnamed;

public final class FadePainter extends Painter {
    public final Painter start;
    public final Painter end;
    public final ContentScale contentScale;
    public final long duration;
    public final boolean fadeStart;
    public final boolean preferExactIntrinsicSize;

    public FadePainter(Painter start, Painter end, ContentScale contentScale, long duration, boolean fadeStart,
            boolean preferExactIntrinsicSize) {
        this.start = start;
        this.end = end;
        this.contentScale = contentScale;
        this.duration = duration;
        this.fadeStart = fadeStart;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
    }

    /** The end painter's size when exact sizes are preferred, else the larger of both sides. */
    @Override
    public long getIntrinsicSize() {
        long endSize = end == null ? 9205357640488583168L : end.getIntrinsicSize();
        if (preferExactIntrinsicSize || start == null) {
            return endSize;
        }
        long startSize = start.getIntrinsicSize();
        if (endSize == 9205357640488583168L) {
            return startSize;
        }
        float width = Math.max(Float.intBitsToFloat((int) (startSize >> 32)), Float.intBitsToFloat((int) (endSize >> 32)));
        float height = Math.max(Float.intBitsToFloat((int) startSize), Float.intBitsToFloat((int) endSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Override
    public void onDraw(NodeDrawScope scope) {
        if (end != null) {
            end.draw(scope, scope.drawScope.getSize(), 1.0f, null);
        }
    }
}
