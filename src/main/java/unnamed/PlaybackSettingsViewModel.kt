/*
 * Turns each setter call into a coroutine in viewModelScope, so callers return at once while the
 * write runs in the background until it finishes or the view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The playback settings screen's view model: stores each setting the screen changes. */
class PlaybackSettingsViewModel(val prefs: PlaybackPrefs) : ViewModel() {
    fun setSkipBack(seconds: Int) {
        viewModelScope.launch(block = skipBackUpdate(this, seconds))
    }

    fun setSkipForward(seconds: Int) {
        viewModelScope.launch(block = skipForwardUpdate(this, seconds))
    }

    fun setDefaultSpeed(speed: Float) {
        // Speed and the played threshold share PlaybackSettingUpdater and are told apart only by
        // its last argument, 0 or 1. The three toggles likewise share settingToggleCoroutine with
        // 0, 1 and 2.
        viewModelScope.launch { PlaybackSettingUpdater(this@PlaybackSettingsViewModel, speed, 0)() }
    }

    fun setMarkAsPlayedThreshold(threshold: Float) {
        viewModelScope.launch { PlaybackSettingUpdater(this@PlaybackSettingsViewModel, threshold, 1)() }
    }

    fun setAutoplayNext(enabled: Boolean) {
        viewModelScope.launch { settingToggleCoroutine(this@PlaybackSettingsViewModel, enabled, 0) }
    }

    fun setDefaultSilenceSkip(enabled: Boolean) {
        viewModelScope.launch { settingToggleCoroutine(this@PlaybackSettingsViewModel, enabled, 1) }
    }

    fun setDefaultVolumeBoost(enabled: Boolean) {
        viewModelScope.launch { settingToggleCoroutine(this@PlaybackSettingsViewModel, enabled, 2) }
    }
}
