package unnamed

/**
 * The player/queue UI state of SessionViewModel: what its four-flow combine (SuspendVeBuilder)
 * builds from the (queue, config, episode) triple, the (selection, playing) pair, the
 * (position, duration) pair and the (shuffle, repeat all, repeat one) flags.
 */
data class QueueUiState(
    val queue: Int,
    val config: Long,
    val episode: Int,
    val selectedGuid: Int,
    val isPlaying: Boolean,
    val currentPositionMs: Long,
    val durationMs: Long,
    val isShuffleEnabled: Boolean,
    val isRepeatAll: Boolean,
    val isRepeatOne: Boolean,
)
