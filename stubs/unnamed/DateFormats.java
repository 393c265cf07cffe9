// Stand-in for the app's episode date formats (this year: "MMM d"; else "MMM d, yyyy").
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateFormats {
    public static final DateTimeFormatter SAME_YEAR = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault());
    public static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault());

    private DateFormats() {
    }
}
