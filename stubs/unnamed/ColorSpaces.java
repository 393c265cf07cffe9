// The artwork accent's colour-space maths: sRGB components to OKLab (L, a, b) and back from linear
// light, as Compose's Oklab colour space computes them (Compose is not served). `cache` keeps each
// Catppuccin palette's accents in OKLab, by palette id.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ColorSpaces {
    public static final ConcurrentHashMap<String, double[][]> cache = new ConcurrentHashMap<>();

    private ColorSpaces() {
    }

    /** OKLab of gamma-encoded sRGB components in 0..1. */
    public static double[] convert(float red, float green, float blue) {
        double r = toLinear(red);
        double g = toLinear(green);
        double b = toLinear(blue);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new double[] {
                0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s,
        };
    }

    public static double toLinear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** The sRGB transfer function: linear light to a gamma-encoded component. */
    public static double fromLinear(double c) {
        return c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
    }
}
