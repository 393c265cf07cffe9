package unnamed

import com.solvarex.app.playback.PlayerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * PlayerService's observer of the skip settings (kind 3, the only one): while the service runs,
 * the player's seek increments and the session's skip buttons follow the set back / forward
 * intervals (seconds).
 */
class SessionObserverTask(
    private val service: PlayerService,
    private val player: ExoPlayerEngine,
    private val session: PlaybackSession,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Without playback preferences, the task ends at once and no skip setting is followed.
        val prefs = service.playbackPreferences ?: return
        // combine waits for a first value from both flows, then emits whenever either interval
        // changes. collect runs until the scope is cancelled.
        combine(prefs.skipBackFlow as Flow<Int>, prefs.skipForwardFlow as Flow<Int>) { back, forward -> Pair(back, forward) }
            .collect(FlowValAction(player, session, service, 4))
    }
}
