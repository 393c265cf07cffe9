package unnamed

/**
 * The player's state as the app shows it: the queue and its current item, playing / buffering,
 * position and duration (ms), speed, skip silence, pause on headphone disconnect, the sleep timer
 * (null when off) and the error shown (null when none).
 */
data class ProgressState(
    @JvmField val items: List<QueueItem>,
    @JvmField val currentIndex: Int,
    @JvmField val isPlaying: Boolean,
    @JvmField val isBuffering: Boolean,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val speed: Float,
    @JvmField val silenceSkipEnabled: Boolean,
    @JvmField val pauseOnHeadphoneDisconnect: Boolean,
    @JvmField val sleepTimer: Any?,
    @JvmField val error: String?,
) {
    /** The names StateActionTask reads: the queue, the current index, the position (ms), skip silence. */
    @JvmField val queue: List<QueueItem> = items
    @JvmField val index: Int = currentIndex
    @JvmField val position: Long = positionMs
    @JvmField val skipSilence: Boolean = silenceSkipEnabled

    /** SessionTask case 16's names: play when ready (= playing) and volume boost (held in the pauseOnHeadphoneDisconnect slot, see PodcastDownloadViewModel.toggleVolumeBoost). */
    @JvmField val playWhenReady: Boolean = isPlaying
    @JvmField val loudnessEnabled: Boolean = pauseOnHeadphoneDisconnect

    /**
     * Null whenever currentIndex is outside the queue, including an empty queue or a negative
     * index.
     */
    fun currentItem(): QueueItem? = items.getOrNull(currentIndex)

    /** The current episode's id as ViewModelActionLambda reads it (b().a). */
    fun b(): q84? = currentItem()?.let { q84(it.episode.id) }

    fun currentEpisode(): EpisodeInfo? = currentItem()?.episode

    /** The id of the episode loaded, null with an empty queue. */
    val mediaId: String? get() = currentEpisode()?.id

    companion object {
        /**
         * Speed 1.0 is normal speed. Index 0 on an empty queue makes currentItem null.
         */
        @JvmField
        val EMPTY = ProgressState(emptyList(), 0, false, false, 0L, 0L, 1.0f, false, false, null, null)

        /**
         * The Java callers' copy: each argument whose bit (1 shl its index) is set in [mask] keeps
         * the state's value instead.
         */
        /** copy under the decompiled callers' other name. */
        @JvmStatic
        fun a(
            state: ProgressState, items: List<QueueItem>?, currentIndex: Int, isPlaying: Boolean, isBuffering: Boolean,
            positionMs: Long, durationMs: Long, speed: Float, silenceSkipEnabled: Boolean, pauseOnHeadphoneDisconnect: Boolean,
            sleepTimer: Any?, error: String?, mask: Int,
        ) = copy(state, items, currentIndex, isPlaying, isBuffering, positionMs, durationMs, speed, silenceSkipEnabled,
            pauseOnHeadphoneDisconnect, sleepTimer, error, mask)

        /**
         * Bits follow the constructor order. For example, mask 17 (bits 0 and 4) keeps items and
         * positionMs and takes the rest from the arguments. items may be null only when bit 0 is
         * set; otherwise the !! throws.
         */
        @JvmStatic
        fun copy(
            state: ProgressState, items: List<QueueItem>?, currentIndex: Int, isPlaying: Boolean, isBuffering: Boolean,
            positionMs: Long, durationMs: Long, speed: Float, silenceSkipEnabled: Boolean, pauseOnHeadphoneDisconnect: Boolean,
            sleepTimer: Any?, error: String?, mask: Int,
        ): ProgressState {
            fun keep(index: Int) = mask and (1 shl index) != 0
            return ProgressState(
                if (keep(0)) state.items else items!!,
                if (keep(1)) state.currentIndex else currentIndex,
                if (keep(2)) state.isPlaying else isPlaying,
                if (keep(3)) state.isBuffering else isBuffering,
                if (keep(4)) state.positionMs else positionMs,
                if (keep(5)) state.durationMs else durationMs,
                if (keep(6)) state.speed else speed,
                if (keep(7)) state.silenceSkipEnabled else silenceSkipEnabled,
                if (keep(8)) state.pauseOnHeadphoneDisconnect else pauseOnHeadphoneDisconnect,
                if (keep(9)) state.sleepTimer else sleepTimer,
                if (keep(10)) state.error else error,
            )
        }
    }
}

/** One entry of the play queue: the episode, where its audio is, and where to start (ms). */
/** It is also the Up Next screen's QueueEntry (its episode as QueueEpisode). */
data class QueueItem(@JvmField val episode: EpisodeInfo, @JvmField val media: RemoteSource, @JvmField val positionMs: Long) :
    QueueEntry(QueueEpisode.of(episode))
