// Stand-in for Compose's Constraints accessors (Compose is not served), on constraints packed as
// ConstraintsUtil packs them: zero constraints (nothing measured yet) are 0; an infinite maximum
// (0xffff) reads as Integer.MAX_VALUE, as Compose's Constraints.Infinity.
package unnamed;

public final class ConstraintBits {
    private ConstraintBits() {
    }

    public static boolean isZero(long constraints) {
        return constraints == 0L;
    }

    public static int maxWidth(long constraints) {
        int value = (int) ((constraints >>> 32) & 0xffff);
        return value == ConstraintsUtil.INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int maxHeight(long constraints) {
        int value = (int) (constraints & 0xffff);
        return value == ConstraintsUtil.INFINITY ? Integer.MAX_VALUE : value;
    }
}
