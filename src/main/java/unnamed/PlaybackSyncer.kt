/*
 * Saves playback progress for the current episode and starts an outbox drain when the device is
 * online. buildEntity turns a ProgressState into a MediaProgressEntity, and isNearlyComplete
 * decides completion against the completion threshold in settings. persistAsync hands the write to
 * the single-threaded scope, while flushLatest reads the controller's current state, writes on the
 * calling thread and then tells progressListener. writeProgress passes each entity to
 * outbox.shouldSync on the database dispatcher. A false result only produces a debug log.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PlaybackSyncer(
    val controller: PlaybackController,
    val outbox: MediaProgressRepository,
    val settings: PlaybackPrefs,
    val networkMonitor: ConnectivityMonitor,
    val outboxDrainer: OutboxDrainer,
    val progressListener: SyncController,
    val logger: Logger2
) {
    var currentEpisodeKey: String? = null
    var episodeId: Long? = null
    var lastSyncTime = 0L
    var pendingPosition = 0L
    @JvmField var retryJob: Job? = null
    @JvmField var syncJob: Job? = null
    var syncInProgress = false
    @JvmField var flushJob: Job? = null

    // Single-threaded scope so progress writes are applied in order
    @JvmField val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default.limitedParallelism(1) + CoroutineName("PlaybackSyncer")
    )

    /**
     * A zero or negative duration never counts as complete. With duration 100000 and threshold 0.9
     * the cutoff is 90000, so position 90000 qualifies.
     */
    fun isNearlyComplete(state: ProgressState): Boolean {
        if (state.durationMs <= 0L) return false
        val threshold = settings.completionThreshold
        val thresholdMs = (state.durationMs.toDouble() * threshold).toLong()
        return state.positionMs >= thresholdMs
    }

    /**
     * Callers must first check that an episode is present, or error() throws. Progress is position
     * over duration, clamped to 0..1, so 30000 of 120000 gives 0.25. Without a positive duration,
     * progress stays 0 and completed is ignored. A negative duration is stored as 0.
     */
    fun buildEntity(state: ProgressState, completed: Boolean): MediaProgressEntity {
        val episode = state.currentEpisode() ?: error("buildEntity called with no episode")
        val position = state.positionMs
        val duration = state.durationMs
        val hasDuration = duration > 0L
        var progress = 0.0f
        if (hasDuration) {
            progress = (position.toFloat() / duration).coerceIn(0.0f, 1.0f)
        }
        // A finished episode is stored as fully played with its position reset
        val isComplete = hasDuration && completed
        return MediaProgressEntity(
            episode.id, episode.podcastId, isComplete, if (isComplete) 1.0f else progress, if (isComplete) 0L else position,
            System.currentTimeMillis(), if (duration < 0L) 0L else duration, episodeId, true
        )
    }

    fun persistAsync(state: ProgressState, justEnded: Boolean) {
        if (state.currentEpisode() == null) return
        // The entity is built before the launch, so the write uses the state as it was at call
        // time.
        val entity = buildEntity(state, justEnded)
        scope.launch { writeProgress(entity) }
    }

    suspend fun writeProgress(entity: MediaProgressEntity) {
        val saved = withContext(outbox.database.dispatcher) {
            outbox.shouldSync(entity)
        }
        // A false result means shouldSync declined the entity.
        if (!saved) {
            val message = "BLOCKED near-zero progress write episode=${entity.episodeId} " +
                    "pos=${entity.positionMs} (stored row keeps its position)"
            if (DebugFlags.logging) logger.debug("PlaybackSyncer", message)
        }
    }

    fun flushLatest() {
        val value = controller.uiState.value
        if (value.currentEpisode() == null) return
        val entity = buildEntity(value, isNearlyComplete(value))
        // This blocks the caller until the write returns, so onFlushed runs only after it.
        runBlocking { writeProgress(entity) }
        progressListener.onFlushed()
    }

    fun flushWhenOnline(position: Long) {
        val connectivityManager: ConnectivityManager? = networkMonitor.connectivityManager
        if (connectivityManager != null) {
            val activeNetwork: Network? = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                // Only flush on a validated internet connection
                if (networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ) {
                    // pendingPosition changes only on this online path.
                    pendingPosition = position
                    scope.launch { outboxDrainer.drain() }
                    return
                }
            }
        }
        // When offline, nothing is queued here and the call only logs.
        if (DebugFlags.logging) {
            Log.d("SolvaRex/PlaybackSyncer", "skip flush: offline (outbox retries on reconnect)")
        }
    }
}
