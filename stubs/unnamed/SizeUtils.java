// Stand-in for Compose's Size equality (Compose is not served): sizes packed as two floats in a
// long are the same when their bits are.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
