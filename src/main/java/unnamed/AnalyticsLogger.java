/*
 * Turns each PlayerListener callback into one line under the tag ExoPlayer in the given Logger2.
 * The state and reason are logged as raw ints.
 */
package unnamed;

/**
 * Writes the player's events into the diagnostics log (attached in diagnostic builds).
 */
public final class AnalyticsLogger implements PlayerListener {
    public final Logger2 diagnostics;

    public AnalyticsLogger(Logger2 diagnostics) {
        this.diagnostics = diagnostics;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        diagnostics.log("ExoPlayer", "state=" + playbackState);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        diagnostics.log("ExoPlayer", "isPlaying=" + isPlaying);
    }

    @Override
    public void onPositionDiscontinuity(int reason, o84 oldPosition, o84 newPosition) {
        // Both positions' positionMs are logged, so a jump appears as old -> new.
        diagnostics.log("ExoPlayer", "discontinuity reason=" + reason + " " + oldPosition.positionMs + " -> " + newPosition.positionMs);
    }

    @Override
    public void onPlayerError(x64 error) {
        // The error code is logged both as the raw number and as getErrorCodeName's text.
        diagnostics.log("ExoPlayer", "error code=" + error.errorCode + " " + error.getErrorCodeName() + " " + error.getMessage());
    }
}
