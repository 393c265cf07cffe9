package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The listening-progress jobs PlayerService starts on the syncer's scope while it runs:
 * kind 2 saves the player's progress (every 15 s while playing, on pause, and an episode played to its end when another one starts;
 * one left before its end keeps its last save, and one marked played what that write stored); kind 3 pushes the outbox when the device comes back online;
 * kind 4 pushes it every minute while playing.
 */
class SyncerTask(private val syncer: PlaybackSyncer, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                var last: ProgressState? = null
                syncer.database.uiState.collect { state ->
                    val previous = last
                    last = state
                    val now = System.currentTimeMillis()
                    if (state.mediaId != syncer.currentEpisodeKey) {
                        if (previous != null && syncer.isNearlyComplete(previous)) syncer.persistAsync(previous, true)
                        syncer.currentEpisodeKey = state.mediaId
                        syncer.lastSyncTime = now
                    } else if ((previous != null && previous.isPlaying && !state.isPlaying) || (state.isPlaying && now - syncer.lastSyncTime >= 15_000L)) {
                        syncer.lastSyncTime = now
                        syncer.persistAsync(state, syncer.isNearlyComplete(state))
                    }
                }
            }
            3 -> syncer.networkMonitor.online.collect { online ->
                if (online) syncer.flushWhenOnline(syncer.pendingPosition)
            }
            else -> while (true) {
                delay(60_000L)
                val state = syncer.database.uiState.value
                if (state.isPlaying && !syncer.syncInProgress) {
                    syncer.syncInProgress = true
                    try {
                        syncer.flushWhenOnline(state.positionMs)
                    } finally {
                        syncer.syncInProgress = false
                    }
                }
            }
        }
    }
}
