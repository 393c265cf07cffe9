// Stand-in for Compose's Modifier.clip and the app's duration texts: formatSeconds (h:mm:ss or m:ss)
// and formatRemaining ("1h 5m", "12m", "40s").
package unnamed;

import java.util.Locale;

public final class DisplayHelpers {
    private DisplayHelpers() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return Modifier.clip(modifier, shape);
    }

    public static String formatSeconds(long seconds) {
        long h = seconds / 3600L;
        long m = seconds % 3600L / 60L;
        long s = seconds % 60L;
        return h > 0L ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%d:%02d", m, s);
    }

    public static String formatRemaining(long seconds) {
        long h = seconds / 3600L;
        long m = seconds % 3600L / 60L;
        if (h > 0L) {
            return m > 0L ? h + "h " + m + "m" : h + "h";
        }
        return m > 0L ? m + "m" : seconds + "s";
    }
}
