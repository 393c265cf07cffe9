// Number checks. checkPixels stands in for Coil's Dimension.Pixels check (Coil is not served): a
// pixel size must be positive.
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static void checkPixels(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    // Kotlin's coerceIn(min, max) on a double.
    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
