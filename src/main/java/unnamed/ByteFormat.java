// Byte counts as the Storage screen shows them: B, KB, MB, GB (1024 steps), one decimal above bytes.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ByteFormat {
    public static final List UNITS = Arrays.asList("B", "KB", "MB", "GB", "TB");

    private ByteFormat() {
    }

    public static String format(long bytes) {
        // Under 1024 bytes, including negatives, the count is shown whole, e.g. "512 B".
        if (bytes < 1024L) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        // Stops at TB. Example: 1536 gives "1.5 KB". Locale.US keeps the dot as decimal separator.
        while (value >= 1024.0 && unit < UNITS.size() - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS.get(unit));
    }
}
