// Stand-in for Compose's IntSize.toSize (Compose is not served): the packed int size as a packed
// float Size (the float bits of width and height in the upper and lower 32 bits).
package unnamed;

public final class MathUtils {
    /** Kotlin's coerceIn for ints (SessionTask case 16). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** requireOwner() of a modifier node as CommonUtil.observeReads calls it: the owner it is attached to. */
    public static Object requireOwner(ObservedNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    public static long toSize(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32)) & 0xffffffffL;
        long height = Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
        return (width << 32) | height;
    }
}
