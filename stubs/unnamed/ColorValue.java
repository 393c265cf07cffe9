// Stand-in for Compose's Color as a boxed value (Compose is not served): the packed colour of
// ColorLongs; UNSPECIFIED = Color.Unspecified.
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final int FLAGS = 0;

    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}
