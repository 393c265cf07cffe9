package unnamed

import android.util.Log

/**
 * Writes one playback boolean setting, chosen by caseIndex, then logs the new value when logging
 * is enabled.
 */
suspend fun settingToggleCoroutine(
    viewModel: PlaybackSettingsViewModel,
    enabled: Boolean,
    caseIndex: Int,
) {
    // Any index other than 0 or 1 falls through to the volume boost setting, so an out-of-range
    // index still writes that key.
    when (caseIndex) {
        0 -> {
            StoreSupport.edit(SettingsDataStore.from(viewModel.settingsRepository.source), BooleanUpdate(enabled, null, 5))
            if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/playback/vm", "autoplayNext -> $enabled")
        }

        1 -> {
            StoreSupport.edit(SettingsDataStore.from(viewModel.settingsRepository.source), BooleanUpdate(enabled, null, 6))
            if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/playback/vm", "defaultSilenceSkip -> $enabled")
        }

        else -> {
            StoreSupport.edit(SettingsDataStore.from(viewModel.settingsRepository.source), BooleanUpdate(enabled, null, 7))
            if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/playback/vm", "defaultVolumeBoost -> $enabled")
        }
    }
}
