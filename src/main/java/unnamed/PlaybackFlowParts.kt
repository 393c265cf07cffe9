package unnamed

import com.solvarex.app.playback.PlayerService

/** The session's skip buttons for the set intervals (seconds): FlowValAction kind 4's name for buildSkipButtons. */
fun PlayerService.buildSeekLayout(backSeconds: Int, forwardSeconds: Int) = buildSkipButtons(backSeconds, forwardSeconds)
