package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Shared by both update lambdas; their logging runs only in debug builds, after the setting has
 * been stored.
 */
private const val TAG = "SolvaRex/settings/playback/vm"

/** Stores the new skip-back interval, then logs it. */
internal fun skipBackUpdate(
    viewModel: PlaybackSettingsViewModel,
    seconds: Int,
): suspend CoroutineScope.() -> Unit = {
    viewModel.prefs.setSkipBackSeconds(seconds)
    if (BuildConfig.DEBUG) Log.d(TAG, "skipBack -> ${seconds}s")
}

/** Stores the new skip-forward interval, then logs it. */
internal fun skipForwardUpdate(
    viewModel: PlaybackSettingsViewModel,
    seconds: Int,
): suspend CoroutineScope.() -> Unit = {
    viewModel.prefs.setSkipForwardSeconds(seconds)
    if (BuildConfig.DEBUG) Log.d(TAG, "skipForward -> ${seconds}s")
}
