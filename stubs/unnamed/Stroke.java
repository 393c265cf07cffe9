// Stand-in for Compose's Stroke draw style (Compose is not served): width, cap, miter and join of a
// stroked outline.
package unnamed;

public final class Stroke extends PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
