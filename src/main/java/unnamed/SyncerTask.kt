package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The listening-progress jobs PlayerService starts on the syncer's scope while it runs:
 * kind 2 saves the player's progress (every 15 s while playing, on pause, and an episode played to its end when another one starts;
 * one left before its end keeps its last save, and one marked played what that write stored), in order on the syncer's scope;
 * after a pause and an episode played to its end the progress listener pushes the outbox, as after flushLatest;
 * kind 3 pushes the outbox when the device comes back online; kind 4 pushes it every minute of the app's clock while playing.
 */
class SyncerTask(private val syncer: PlaybackSyncer, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                // last keeps the previous emission, so a pause (playing, then not) and an episode
                // change can be told apart.
                var last: ProgressState? = null
                syncer.controller.uiState.collect { state ->
                    val previous = last
                    last = state
                    // The 15 s go by the app's clock, as the player's position does.
                    val now = SystemClock.elapsedRealtime()
                    // On an episode change, the one before is saved only if it was nearly
                    // complete, marked finished, and pushed. The 15 s count then restarts for the
                    // new episode.
                    if (state.mediaId != syncer.currentEpisodeKey) {
                        if (previous != null && syncer.isNearlyComplete(previous)) save(previous, true, true)
                        syncer.currentEpisodeKey = state.mediaId
                        syncer.lastSyncTime = now
                    } else if ((previous != null && previous.isPlaying && !state.isPlaying) || (state.isPlaying && now - syncer.lastSyncTime >= 15_000L)) {
                        syncer.lastSyncTime = now
                        // Only a pause pushes the outbox; a save made while playing leaves it for
                        // the minute job.
                        save(state, syncer.isNearlyComplete(state), !state.isPlaying)
                    }
                }
            }
            // Each time online turns true the pending position is pushed, and going offline does
            // nothing.
            3 -> syncer.networkMonitor.online.collect { online ->
                if (online) syncer.flushWhenOnline(syncer.pendingPosition)
            }
            else -> while (true) {
                // The minute runs on the main looper, the clock the player's position moves with.
                withContext(Dispatchers.Main) { delay(60_000L) }
                val state = syncer.controller.uiState.value
                // syncInProgress keeps a second push from starting while one is marked running.
                // The finally clears the flag even when the push throws.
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

    /** Writes [state]'s progress after the saves before it; with [push], the progress listener then pushes the outbox. */
    private fun save(state: ProgressState, finished: Boolean, push: Boolean) {
        // With no current episode there is nothing to save, and nothing is pushed.
        if (state.currentEpisode() == null) return
        val entity = syncer.buildEntity(state, finished)
        // The write and push run in their own coroutine so collecting is not held up, and the push
        // starts only after the write returns.
        syncer.scope.launch {
            syncer.writeProgress(entity)
            if (push) syncer.progressListener.onFlushed()
        }
    }
}
