package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/**
 * The playback settings' preferences store "playback_prefs" (PlaybackPrefs' keys), one per app.
 */
public final class SettingsDataStore {
    /**
     * One delegate for the whole process: DataStore allows only one active instance per file in a
     * process.
     */
    private static final DataStoreDelegate delegate = new DataStoreDelegate("playback_prefs");

    private SettingsDataStore() {
    }

    public static DataStore<Preferences> from(Context context) {
        // The delegate does not use the receiver, so null is passed.
        return delegate.getValue(context, null);
    }
}
