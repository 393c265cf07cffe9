// Stand-in for androidx.palette's default filter (Palette is not served): rejects colours close to
// black or white and those near the red side of the I line (skin tones).
package unnamed;

public final class ImageFilter implements PixelFilter {
    public static final ImageFilter DEFAULT = new ImageFilter();

    @Override
    public boolean isAllowed(float[] hsl) {
        boolean black = hsl[2] <= 0.05f;
        boolean white = hsl[2] >= 0.95f;
        boolean nearRedILine = hsl[0] >= 10f && hsl[0] <= 37f && hsl[1] <= 0.82f;
        return !black && !white && !nearRedILine;
    }
}
