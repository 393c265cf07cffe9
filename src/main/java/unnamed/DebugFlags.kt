package unnamed

/** The app's debug logging switch (Settings > About turns it on); log lines are written only while it is on. */
object DebugFlags {
    /**
     * Volatile so that a change made on one thread is seen by loggers running on other threads.
     */
    @JvmField
    @Volatile
    var logging = false
}
