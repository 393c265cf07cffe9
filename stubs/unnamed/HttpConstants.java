// Stand-in for Firebase's heartbeat storage (Firebase is not served): heartbeats are kept in a
// Preferences store as per-SDK sets of day stamps plus a count; QueryDispatcher case 8 keeps only
// today's stamps. (The decompiled name: HttpConstants; CONTENT_TYPE is the heartbeat count key.)
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class HttpConstants {
    public static final Preferences.Key<Long> CONTENT_TYPE = PreferencesKeys.longKey("fire-count");

    private HttpConstants() {
    }

    /** The UTC day stamp of a time, as stored ("yyyy-MM-dd"). */
    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
