package unnamed

/** The sleep timer set to the end of the episode. */
object SleepAtEnd
