package unnamed

/** The sleep timer the player runs (ProgressState.sleepTimer; null when off). */
sealed class SleepTimerState

/** Stops playback when [remainingMs] has counted down to 0. */
data class SleepTimerTimed(@JvmField val remainingMs: Long) : SleepTimerState()

/** Stops playback when the current episode ends. */
object SleepTimerEndOfEpisode : SleepTimerState()

/** The Now Playing position slider: where playback is and how long the episode is (ms). */
data class PlaybackProgress(@JvmField val positionMs: Long, @JvmField val durationMs: Long)
