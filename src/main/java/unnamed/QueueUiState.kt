package unnamed

/**
 * The player/queue UI state of SessionViewModel: what its four-flow combine (SuspendVeBuilder)
 * builds from the (queue, config, episode) triple, the (selection, playing) pair, the
 * (position, duration) pair and the (shuffle, repeat all, repeat one) flags. SessionViewModel fills
 * queue = the queue's length, config = its total duration (ms), episode = the current episode's
 * index, selectedGuid = the current index.
 */
data class QueueUiState @JvmOverloads constructor(
    val queue: Int,
    val config: Long,
    val episode: Int,
    val selectedGuid: Int = 0,
    val isPlaying: Boolean = false,
    val currentPositionMs: Long = 0L,
    val durationMs: Long = 0L,
    val isShuffleEnabled: Boolean = false,
    val isRepeatAll: Boolean = false,
    val isRepeatOne: Boolean = false,
    /** The current episode's id (SessionViewModel's selection); null with an empty queue. */
    val currentDownloadId: String? = null,
)
