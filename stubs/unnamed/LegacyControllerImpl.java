// Stand-in for Media3's MediaControllerImplLegacy (Media3 is not served): a controller of a
// platform media session, reached through the session's browser service. The session's state
// arrives in sessionInfo and is applied retryDelay ms later, several changes at once.
package unnamed;

import android.content.Context;
import android.media.session.PlaybackState;

import androidx.media3.session.SessionToken;

public final class LegacyControllerImpl {
    public final Context context;
    public final ControllerHost host;
    public final SessionToken sessionToken;
    public final long retryDelay = 500L;
    public final CompatHolder compatHolder = new CompatHolder();
    public MediaBrowserHolder browser;
    public boolean released;
    public LegacySessionState sessionInfo = new LegacySessionState(null, null, null, null, null, 0, 0, null);
    /** The session state as last applied. */
    public LegacySessionState appliedInfo = sessionInfo;

    public LegacyControllerImpl(Context context, ControllerHost host, SessionToken sessionToken) {
        this.context = context;
        this.host = host;
        this.sessionToken = sessionToken;
    }

    /** A playback state with a speed of 0 or below is reported at normal speed. */
    public static PlaybackState sanitizeState(PlaybackState state) {
        if (state == null || state.getPlaybackSpeed() > 0.0f) {
            return state;
        }
        return new PlaybackState.Builder(state).setState(state.getState(), state.getPosition(), 1.0f, state.getLastPositionUpdateTime()).build();
    }

    /** The session has no playback state yet: it counts as idle. */
    public void onPlaybackStateMissing() {
        LegacySessionState info = sessionInfo;
        PlaybackState idle = new PlaybackState.Builder().setState(PlaybackState.STATE_NONE, 0L, 1.0f).build();
        sessionInfo = new LegacySessionState(info.playbackInfo, idle, info.metadata, info.queue, info.queueTitle, info.repeatMode, info.shuffleMode, info.extras);
        applySessionInfo();
    }

    public void applySessionInfo() {
        appliedInfo = sessionInfo;
    }

    /** Holds the platform controller once the browser is connected. */
    public static final class CompatHolder {
        public CompatControllerState value;
    }
}
