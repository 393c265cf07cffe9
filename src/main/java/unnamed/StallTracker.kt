package unnamed

/** The playback watchdog's memory between ticks: the last position seen and the ticks it stayed put. */
class StallTracker {
    /**
     * This stays -1 until the first tick records a position.
     */
    var lastPositionMs = -1L
    var stuckTicks = 0
}
