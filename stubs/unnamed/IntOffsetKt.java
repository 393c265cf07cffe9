// Stand-in for Compose's IntOffset value class (Compose is not served): x in the upper 32 bits of a
// long, y in the lower.
package unnamed;

public final class IntOffsetKt {
    public static boolean equalOffsets(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
