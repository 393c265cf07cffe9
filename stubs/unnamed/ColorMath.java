// Colour helpers of the artwork accent, as Compose's Color functions compute them (Compose is not
// served): packing an ARGB int or float components into a colour long (see ColorLongs), clamping,
// and lerp (adjust) between two colours through OKLab.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    /** Color(argb). */
    public static long pack(int argb) {
        return ColorLongs.colorOf(argb);
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Color(red, green, blue, alpha, colorSpace) of sRGB components in 0..1. */
    public static long encode(float red, float green, float blue, float alpha, WhitePoint colorSpace) {
        // colorSpace is ignored: every colour is packed as sRGB, while Compose packs other spaces
        // as half floats.
        int argb = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8
                | Math.round(blue * 255);
        return ColorLongs.colorOf(argb);
    }

    /** lerp(start, stop, fraction): the colour that far from start toward stop, mixed in OKLab. */
    public static long adjust(long start, long stop, float fraction) {
        double[] a = ColorSpaces.convert(PackedColor.red(start), PackedColor.green(start), PackedColor.blue(start));
        double[] b = ColorSpaces.convert(PackedColor.red(stop), PackedColor.green(stop), PackedColor.blue(stop));
        double l = a[0] + (b[0] - a[0]) * fraction;
        double labA = a[1] + (b[1] - a[1]) * fraction;
        double labB = a[2] + (b[2] - a[2]) * fraction;
        double lRoot = l + 0.3963377774 * labA + 0.2158037573 * labB;
        double mRoot = l - 0.1055613458 * labA - 0.0638541728 * labB;
        double sRoot = l - 0.0894841775 * labA - 1.2914855480 * labB;
        double lCube = lRoot * lRoot * lRoot;
        double mCube = mRoot * mRoot * mRoot;
        double sCube = sRoot * sRoot * sRoot;
        float alpha = PackedColor.alpha(start) + (PackedColor.alpha(stop) - PackedColor.alpha(start)) * fraction;
        return encode(
                (float) clamp(ColorSpaces.fromLinear(4.0767416621 * lCube - 3.3077115913 * mCube + 0.2309699292 * sCube), 0, 1),
                (float) clamp(ColorSpaces.fromLinear(-1.2684380046 * lCube + 2.6097574011 * mCube - 0.3413193965 * sCube), 0, 1),
                (float) clamp(ColorSpaces.fromLinear(-0.0041960863 * lCube - 0.7034186147 * mCube + 1.7076147010 * sCube), 0, 1),
                alpha, WhitePoint.D65);
    }
}
