/*
 * Writes one boolean playback preference, picked by caseIndex, to the settings DataStore and logs
 * the new value when logging is enabled.
 */
package unnamed

import android.util.Log
import androidx.datastore.preferences.core.edit

suspend fun settingToggleCoroutine(
    viewModel: PlaybackSettingsViewModel,
    enabled: Boolean,
    caseIndex: Int,
) {
    // caseIndex 0 sets autoplay next and 1 sets silence skip; any other value, negative ones
    // included, sets volume boost.
    when (caseIndex) {
        0 -> {
            // DataStore edit suspends until the change is persisted, so the log line runs only
            // after a successful write.
            SettingsDataStore.from(viewModel.prefs.context).edit { it[PlaybackPrefs.AUTOPLAY_NEXT_KEY] = enabled }
            if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/playback/vm", "autoplayNext -> $enabled")
        }

        1 -> {
            SettingsDataStore.from(viewModel.prefs.context).edit { it[PlaybackPrefs.DEFAULT_SILENCE_SKIP_KEY] = enabled }
            if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/playback/vm", "defaultSilenceSkip -> $enabled")
        }

        else -> {
            SettingsDataStore.from(viewModel.prefs.context).edit { it[PlaybackPrefs.DEFAULT_VOLUME_BOOST_KEY] = enabled }
            if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/playback/vm", "defaultVolumeBoost -> $enabled")
        }
    }
}
