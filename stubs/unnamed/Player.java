// Stand-in for Media3's Player interface as SessionTask's connect case (16) reaches it (Media3 is
// not served): MediaController implements it. releaseFuture is Media3's MediaController.releaseFuture:
// cancels a pending connection, or releases the controller it made.
package unnamed;

import androidx.media3.session.MediaController;

import java.util.concurrent.Future;

public interface Player {
    void addListener(PlayerListener listener);

    boolean isPlaying();

    void setPlaybackSpeed(PlaybackSpeed speed);

    ExoPlayerEngine.Timeline getCurrentTimeline();

    static void releaseFuture(Future<?> future) {
        if (future.cancel(false)) {
            return;
        }
        try {
            Object controller = future.get();
            if (controller instanceof MediaController) {
                ((MediaController) controller).release();
            }
        } catch (Exception ignored) {
            // a failed connection has no controller to release
        }
    }
}
