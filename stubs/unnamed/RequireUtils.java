// Stand-in for Compose text's requirePrecondition failure as CommonUtil names it.
package unnamed;

public final class RequireUtils {
    private RequireUtils() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
