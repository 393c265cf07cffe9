package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** PlaybackListener's ticker while playing (kind 2): the stall watchdog of PlaybackWatchdog.kt. */
class PositionPoller(private val controller: PlaybackController, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The watchdog runs in the caller's scope, so it stops when that scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        playbackWatchdog(controller).invoke(scope)
    }
}
