/*
 * Four suspend setters, one for each playback preference. Each writes its value under a single key
 * of the store from SettingsDataStore.from(context) and returns once that edit completes.
 */
package unnamed

import androidx.datastore.preferences.core.edit

// Writes of the playback settings; readers snap the stored values to the allowed options.

suspend fun PlaybackPrefs.setSkipBackSeconds(seconds: Int) {
    // The value is stored exactly as passed, with no range check here.
    SettingsDataStore.from(context).edit { it[PlaybackPrefs.SKIP_BACK_SECONDS_KEY] = seconds }
}

suspend fun PlaybackPrefs.setSkipForwardSeconds(seconds: Int) {
    SettingsDataStore.from(context).edit { it[PlaybackPrefs.SKIP_FORWARD_SECONDS_KEY] = seconds }
}

suspend fun PlaybackPrefs.setDefaultSpeed(speed: Float) {
    SettingsDataStore.from(context).edit { it[PlaybackPrefs.DEFAULT_SPEED_KEY] = speed }
}

suspend fun PlaybackPrefs.setMarkAsPlayedThreshold(threshold: Float) {
    SettingsDataStore.from(context).edit { it[PlaybackPrefs.MARK_PLAYED_THRESHOLD_KEY] = threshold }
}
