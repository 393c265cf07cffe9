// Stand-in for Compose's Color as a boxed value (Compose is not served), short name kept from the
// decompiled code: a = the packed colour; b = Color.Black, b(alpha, color) = color.copy(alpha).
package unnamed;

public final class yg0 {
    public static final long b = ColorValues.BLACK;

    public final long a;

    public yg0(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
