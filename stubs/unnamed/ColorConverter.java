// Stand-in for Compose's Color(argb: Int) (Compose is not served): an Android colour int as a packed
// Compose colour.
package unnamed;

public final class ColorConverter {
    public static long toColorLong(int argb) {
        return ColorLongs.colorOf(argb & 0xffffffffL);
    }
}
