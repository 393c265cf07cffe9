package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Background watchdog alongside the interactive play path. Checks every second whether
 * playback appears stuck.
 *
 * If `playWhenReady == true`, the state is neither idle nor ended, playback is not at the end,
 * and the position stayed within 250 ms across 4+ consecutive ticks (~4 seconds), perform a
 * gentle "wiggle" recovery: seek to the same position. Diagnostics are logged every 5th tick
 * and whenever a stall is detected.
 */
internal fun playbackWatchdog(controller: PlaybackController): suspend CoroutineScope.() -> Unit = {
    val tracker = StallTracker()
    tracker.lastPositionMs = -1L
    var tick = 0
    while (true) {
        // With no player the tick counter and stall tracker stay untouched, so stuck ticks carry
        // over until a player appears again.
        val player = controller.player
        if (player != null) {
            val state = player.playbackState
            val playWhenReady = player.playWhenReady
            val position = player.currentPosition
            val atEnd = PlaybackController.isAtEnd(player)
            // Read the previous position before it is overwritten below; the comparison needs the
            // value from the last tick.
            val last = tracker.lastPositionMs
            // Position counts as unchanged when it is within 250 ms of the previous tick.
            val unchanged = last >= 0L && position <= last + 250L && position >= last - 250L
            tracker.lastPositionMs = position
            // State 4 is ended, state 1 is idle.
            val shouldBeAdvancing = playWhenReady && state != 4 && state != 1 && !atEnd
            if (shouldBeAdvancing && unchanged) {
                tracker.stuckTicks++
            } else {
                tracker.stuckTicks = 0
            }
            // With a one-second delay, 4 stuck ticks means about 4 seconds without movement. The
            // first tick after a reset only records a position, so detection takes at least 5
            // ticks.
            val stalled = shouldBeAdvancing && tracker.stuckTicks >= 4
            val stuckTicks = tracker.stuckTicks
            if (DebugFlags.logging && (tick % 5 == 0 || stalled)) {
                val message = "watchdog state=" + PlaybackController.stateName(state) + " pwr=" + playWhenReady +
                    " playing=" + player.isPlaying + " pos=" + position + " dur=" + player.duration +
                    " buffered=" + player.bufferedPosition + " totalBuffered=" + player.totalBufferedDuration +
                    " atEnd=" + PlaybackController.isAtEnd(player) +
                    " silenceSkip=" + controller.uiState.value.silenceSkipEnabled +
                    " speed=" + controller.uiState.value.speed + " stuckTicks=" + stuckTicks
                if (DebugFlags.logging) {
                    controller.diagnostics.log("PlaybackController", message)
                }
            }
            if (stalled) {
                val stateName = PlaybackController.stateName(state)
                val buffered = player.bufferedPosition
                val totalBuffered = player.totalBufferedDuration
                val skipSilence = controller.uiState.value.silenceSkipEnabled
                // The reported duration assumes one second per tick, for example 4 ticks gives
                // 4000ms.
                val message = "STALL_DETECTED pos=" + position + " no movement for " + (stuckTicks * 1000L) +
                    "ms while playWhenReady=true state=" + stateName + " buffered=" + buffered +
                    " totalBuffered=" + totalBuffered + " silenceSkip=" + skipSilence +
                    " -> recovering via seek"
                if (DebugFlags.logging) {
                    controller.diagnostics.log("PlaybackController", message)
                }
                // Re-read the position at seek time and clamp negatives to 0 so the seek never
                // targets a negative offset.
                var resumeAt = player.currentPosition
                if (resumeAt < 0L) {
                    resumeAt = 0L
                }
                player.seekTo(resumeAt)
                // The seek alone may leave the player paused; resume only while play is still
                // requested.
                if (!player.isPlaying && player.playWhenReady) {
                    player.play()
                }
                tracker.stuckTicks = 0
                // Setting -1 makes the next tick unable to count as unchanged, so a fresh full
                // stall window is needed before another recovery.
                tracker.lastPositionMs = -1L
            }
            tick++
        }
        delay(1000L)
    }
}
