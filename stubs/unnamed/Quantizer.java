// Stand-in for androidx.palette's ColorCutQuantizer state (Palette is not served): the 15-bit colour
// histogram and the colours MultiSuspendLambda case 5 cuts into boxes, the filters, and the helpers
// it calls (bit-width conversion, the component swap a box sort uses, the box order).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class Quantizer {
    /** Larger boxes first. */
    public static final Comparator<Box> BY_VOLUME = (a, b) -> b.volume() - a.volume();

    public float[] hsl;
    public PixelFilter[] filters;
    public int[] histogram;
    public int[] colors;
    public List<Swatch> swatches;

    /** Scales a value of fromBits bits to toBits bits. */
    public static int quantize(int value, int fromBits, int toBits) {
        int scaled = toBits > fromBits ? value << (toBits - fromBits) : value >> (fromBits - toBits);
        return scaled & ((1 << toBits) - 1);
    }

    /**
     * Moves the component to sort by (-3 red, -2 green, -1 blue) to the top bits of each packed
     * 5-5-5 colour in [lower, upper]; applying it again restores the colours.
     */
    public static void sortRange(int[] colors, int dimension, int lower, int upper) {
        for (int i = lower; i <= upper; i++) {
            int color = colors[i];
            int red = (color >> 10) & 31;
            int green = (color >> 5) & 31;
            int blue = color & 31;
            if (dimension == -2) {
                colors[i] = green << 10 | red << 5 | blue;
            } else if (dimension == -1) {
                colors[i] = blue << 10 | green << 5 | red;
            }
        }
    }

    public boolean shouldIgnore(float[] hsl) {
        if (filters != null) {
            for (PixelFilter filter : filters) {
                if (!filter.isAllowed(hsl)) {
                    return true;
                }
            }
        }
        return false;
    }
}
