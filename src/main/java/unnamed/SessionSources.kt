package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** SessionViewModel's position source: the player's position and duration (ms) as last published. */
class PlaybackRepository(private val controller: PlaybackController) {
    /**
     * Reads the controller's current value once; later position changes are not followed.
     */
    fun load(): PositionState = controller.uiState.value.let { PositionState(it.positionMs, it.durationMs) }
}

data class PositionState(val positionMs: Long, val durationMs: Long)

data class SessionState(val shuffleEnabled: Boolean, val repeatAll: Boolean, val repeatOne: Boolean)

/** The current queue item as SessionViewModel follows it: its episode id. */
data class CurrentItem(val guid: String)

/**
 * The queue as SessionViewModel follows it: the current item ([downloadState]), the queue's length
 * ([queue]) and its total duration in ms ([config]).
 */
class PlayerQueueSource(controller: PlaybackController) {
    /**
     * A null media id becomes an empty id, so every state maps to some CurrentItem.
     */
    val downloadState: Flow<CurrentItem> = controller.uiState.map { CurrentItem(it.mediaId.orEmpty()) }
    val queue: Flow<Int> = controller.uiState.map { it.items.size }
    /**
     * An empty queue gives 0; three items of 60000 ms give 180000.
     */
    val config: Flow<Long> = controller.uiState.map { state -> state.items.sumOf { it.episode.durationMs } }
}

/** The selection: the current index in the queue, and (current episode id, playing). */
class QueueSelectionSource(controller: PlaybackController) {
    val selectedGuid: Flow<Int> = controller.uiState.map { it.currentIndex }
    val playback: Flow<Pair<String?, Boolean>> = controller.uiState.map { it.mediaId to it.isPlaying }
}

/** Where an episode stands in the queue: its index, -1 when it is not queued. */
class EpisodeStateSource(private val controller: PlaybackController) {
    /**
     * indexOfFirst gives -1 when no item matches and the first index when an id appears twice.
     */
    fun observe(guid: String): Flow<Int> =
        controller.uiState.map { state -> state.items.indexOfFirst { it.episode.id == guid } }
}
