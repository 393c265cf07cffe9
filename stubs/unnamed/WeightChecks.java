// Stand-in for Compose's requirePrecondition failure as CommonUtil names it.
package unnamed;

public final class WeightChecks {
    private WeightChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
