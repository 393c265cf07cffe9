package unnamed

/**
 * The sleep timer set to the end of the episode, under the name PlaybackListener compares the
 * state's timer with: the one the player view model sets (SleepTimerEndOfEpisode).
 */
class SleepAtEnd private constructor() {
    companion object {
        /**
         * Java callers read this field. It is the SleepTimerEndOfEpisode object itself, so
         * comparing either one with the state's timer matches.
         */
        @JvmField
        val INSTANCE = SleepTimerEndOfEpisode
    }
}
