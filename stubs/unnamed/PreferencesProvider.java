// Stand-in for Play Services measurement's preferences holder (not served): hands out the
// SharedPreferences it keeps.
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesProvider {
    private final SharedPreferences preferences;

    public PreferencesProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences V() {
        return preferences;
    }
}
