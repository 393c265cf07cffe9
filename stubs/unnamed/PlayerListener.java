// Stand-in for Media3's Player.Listener (Media3 is not served), under the argument order the app's
// listener uses: the player's events, each a no-op unless overridden. Reasons are Media3's:
// discontinuity 0 auto transition, 1 seek, 5 internal, 6 silence skipped; item transition 1 auto,
// 2 seek, 3 playlist changed; play-when-ready 1 user request, 5 end of media item. onModeChanged is
// told the audio session id when it changes (Media3's onAudioSessionIdChanged).
package unnamed;

public interface PlayerListener {
    default void onPositionDiscontinuity(int reason, o84 oldPosition, o84 newPosition) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onMediaItemTransition(int reason, za3 mediaItem) {
    }

    default void onModeChanged(int mode) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayerError(x64 error) {
    }
}
