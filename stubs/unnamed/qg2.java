// Stand-in for Compose's IntRect (Compose is not served): a, b, c, d = left, top, right, bottom.
package unnamed;

public final class qg2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public qg2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
