// Stand-in for Compose's Color value class (Compose is not served): a colour packed in a long as
// Compose packs an sRGB colour (the ARGB int in the upper 32 bits), compared, hashed and shown as
// Compose does.
package unnamed;

public final class ColorLongs {
    public static final int hashSeed = 0;

    /** Color(argb): the packed colour of an 0xAARRGGBB value. */
    public static long colorOf(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static String colorToString(long color) {
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >> 16) & 0xff) / 255.0f + ", " + ((argb >> 8) & 0xff) / 255.0f + ", " + (argb & 0xff) / 255.0f
                + ", " + ((argb >>> 24) & 0xff) / 255.0f + ", sRGB IEC61966-2.1)";
    }
}
