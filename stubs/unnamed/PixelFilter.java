// Stand-in for androidx.palette's Palette.Filter (Palette is not served): decides whether a colour,
// given as HSL, may be used for a swatch.
package unnamed;

public interface PixelFilter {
    boolean isAllowed(float[] hsl);
}
