// Stand-in for Media3's MediaControllerImplLegacy.LegacyPlayerInfo (Media3 is not served): what a
// platform media session reported.
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public final class LegacySessionState {
    public final MediaController.PlaybackInfo playbackInfo;
    public final PlaybackState state;
    public final MediaMetadata metadata;
    public final List queue;
    public final CharSequence queueTitle;
    public final int repeatMode;
    public final int shuffleMode;
    public final Bundle extras;

    public LegacySessionState(MediaController.PlaybackInfo playbackInfo, PlaybackState state, MediaMetadata metadata, List queue, CharSequence queueTitle, int repeatMode, int shuffleMode, Bundle extras) {
        this.playbackInfo = playbackInfo;
        this.state = state;
        this.metadata = metadata;
        this.queue = queue;
        this.queueTitle = queueTitle;
        this.repeatMode = repeatMode;
        this.shuffleMode = shuffleMode;
        this.extras = extras;
    }
}
