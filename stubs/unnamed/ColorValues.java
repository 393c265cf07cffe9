// Stand-in for Compose's Color constants (Compose is not served), packed as ColorLongs packs them.
package unnamed;

public final class ColorValues {
    /** Color.Unspecified: no colour (Compose's packed value 0x10). */
    public static final long Unspecified = 16L;
}
