/*
 * Writes one playback preference to the view model's prefs when invoked from a coroutine, and logs
 * the new value only while BuildConfig.initialized is true.
 */
package unnamed

import android.util.Log

class PlaybackSettingUpdater(
    private val viewModel: PlaybackSettingsViewModel,
    private val value: Float,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        // Only 0 selects the default speed; every other variant, negatives included, writes the
        // mark-as-played threshold.
        when (variant) {
            0 -> {
                viewModel.prefs.setDefaultSpeed(value)
                if (BuildConfig.initialized) {
                    Log.d("SolvaRex/settings/playback/vm", "defaultSpeed -> $value")
                }
            }
            else -> {
                viewModel.prefs.setMarkAsPlayedThreshold(value)
                if (BuildConfig.initialized) {
                    Log.d("SolvaRex/settings/playback/vm", "markAsPlayedThreshold -> $value")
                }
            }
        }
    }
}
