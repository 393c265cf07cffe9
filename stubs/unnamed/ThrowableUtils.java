// Stand-in for Kotlin's ExceptionsKt.addSuppressed (never failing); also holds the cached
// Filled.Schedule icon of the decompiled callers (scheduleIcon).
package unnamed;

public final class ThrowableUtils {
    public static ThemeState scheduleIcon;

    private ThrowableUtils() {
    }

    public static void addSuppressedSafely(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
