// Stand-in for Compose's IntSize.toSize (Compose is not served): the packed int size as a packed
// float Size (the float bits of width and height in the upper and lower 32 bits).
package unnamed;

public final class MathUtils {
    public static long toSize(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32)) & 0xffffffffL;
        long height = Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
        return (width << 32) | height;
    }
}
