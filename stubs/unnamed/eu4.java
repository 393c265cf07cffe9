// Stand-in for Compose's geometry Rect (Compose is not served): a, b, c, d are left, top, right,
// bottom.
package unnamed;

public final class eu4 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public eu4(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
