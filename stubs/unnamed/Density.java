// Stand-in for Compose's Density (Compose is not served): pixels per dp and the font scale. The
// decompiled callers also name it x51.
package unnamed;

public class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }

    /** DpSize.toSize(): a size in dp (two floats packed, width high) as pixels, packed the same way. */
    public long toPixelSize(long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32)) * density;
        float height = Float.intBitsToFloat((int) dpSize) * density;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
