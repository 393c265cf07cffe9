// Stand-in for Compose's Color constants (Compose is not served), packed as ColorLongs packs them.
package unnamed;

public final class ColorValues {
    /** Color.Unspecified: no colour (Compose's packed value 0x10). */
    public static final long Unspecified = 16L;
    public static final long BLACK = ColorLongs.colorOf(0xff000000L);
    public static final long TRANSPARENT = ColorLongs.colorOf(0L);

    /** color.copy(alpha = alpha) for an sRGB colour. */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 56) | (color & 0x00ffffffffffffffL);
    }

    /** Color.Black (CanvasDrawScope's name for BLACK). */
    public static final long Black = BLACK;

    /** color.copy(alpha = alpha) (CanvasDrawScope's name for withAlpha). */
    public static long copy(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** The colour's alpha, 0..1. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }
}
