package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Application's start-time tasks that keep PlaybackPrefs' cached values (read by the player
 * without suspending) in step with the stored settings, one per [kind]: 0 skip back, 1 skip
 * forward, 2 default speed, 3 silence skip, 4 volume boost (cached in isReady), 5 mark-played
 * threshold (cached in volumeBoost), 6 autoplay next.
 */
class PrefsTask(
    private val prefs: PlaybackPrefs,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each branch collects without end, so the task finishes only when its scope is cancelled.
     * Skip settings arrive in seconds and are kept in ms: 15 becomes 15000. The casts throw if a
     * flow emits another type.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> prefs.skipBackFlow.collect { prefs.skipBackMillis = (it as Int) * 1000L }
        1 -> prefs.skipForwardFlow.collect { prefs.skipForwardMillis = (it as Int) * 1000L }
        2 -> prefs.defaultSpeedFlow.collect { prefs.speed = it as Float }
        3 -> prefs.silenceSkipFlow.collect { prefs.silenceSkipEnabled = it as Boolean }
        4 -> prefs.volumeBoostFlow.collect { prefs.isReady = it as Boolean }
        5 -> prefs.markPlayedFlow.collect { prefs.volumeBoost = it as Float }
        else -> prefs.autoPlayFlow.collect { prefs.autoPlayNext = it as Boolean }
    }
}
