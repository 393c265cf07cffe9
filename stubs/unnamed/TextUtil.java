// Stand-in for a Kotlin string template as DownloadCleanupListener names it: prefix + value + suffix.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
