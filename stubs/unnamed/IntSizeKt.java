// Stand-in for Compose's IntSize value class (Compose is not served): width in the upper 32 bits of a
// long, height in the lower.
package unnamed;

public final class IntSizeKt {
    public static boolean equalSizes(long a, long b) {
        return a == b;
    }

    public static String sizeToString(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
