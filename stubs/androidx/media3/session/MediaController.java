// Stand-in for Media3's MediaController (Media3 is not served): connects to the session of the
// service its token names (when the service has none yet it is started, and the controller connects
// once its session is registered: under Robolectric the service is created by the test), then
// drives that session's player in this process, on the main thread, under Media3's Player method
// names. Listeners are the player's. Disconnected (its listener told) once
// released or when the session is released.
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectedController;
import unnamed.ControllerFuture;
import unnamed.ExoPlayerEngine;
import unnamed.PlaybackSession;
import unnamed.PlaybackSpeed;
import unnamed.Player;
import unnamed.PlayerListener;
import unnamed.za3;

public final class MediaController implements Player {
    public final Context context;
    public final SessionToken token;
    public final Listener listener;
    public final PlaybackSession session;
    private final List<PlayerListener> listeners = new ArrayList<>();
    private boolean released;
    private final Runnable disconnect = this::release;

    MediaController(Context context, SessionToken token, Listener listener, PlaybackSession session) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.session = session;
        session.onRelease.add(disconnect);
    }

    public interface Listener {
        default void onDisconnected(MediaController controller) {
        }
    }

    public static final class Builder {
        private final Context context;
        private final SessionToken token;
        private Listener listener = new Listener() {
        };

        public Builder(Context context, SessionToken token) {
            this.context = context;
            this.token = token;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The future here is only ever set, never failed: if no matching session is ever
         * registered it stays pending. Media3 instead fails the future with a SecurityException
         * when the session rejects the connection.
         */
        public ListenableFuture<MediaController> buildAsync() {
            ControllerFuture future = new ControllerFuture();
            Handler main = new Handler(context.getMainLooper());
            ComponentName service = token.impl.getComponentName();
            Runnable attempt = new Runnable() {
                // Posted again each time a session is registered, until this controller connects.
                final Runnable retry = () -> main.post(this);

                @Override
                public void run() {
                    if (future.isDone()) {
                        return;
                    }
                    PlaybackSession session = findSession(service);
                    if (session != null) {
                        PlaybackSession.SESSION_ADDED.remove(retry);
                        future.set(new MediaController(context, token, listener, session));
                    } else if (!PlaybackSession.SESSION_ADDED.contains(retry)) {
                        PlaybackSession.SESSION_ADDED.add(retry);
                        context.startService(new Intent().setComponent(service));
                    }
                }
            };
            main.post(attempt);
            return future;
        }

        private PlaybackSession findSession(ComponentName service) {
            synchronized (PlaybackSession.SESSION_LOCK) {
                for (PlaybackSession session : PlaybackSession.SESSIONS.values()) {
                    // Only a session of this process (an earlier test's Application had its own).
                    if (session.context instanceof MediaSessionService && session.context.getClass().getName().equals(service.getClassName())
                            && session.context.getApplicationContext() == context.getApplicationContext()) {
                        return ((MediaSessionService) session.context).j(new ConnectedController(context.getPackageName(), Process.myUid()));
                    }
                }
            }
            return null;
        }
    }

    public boolean isConnected() {
        return !released && !session.impl.released;
    }

    private ExoPlayerEngine player() {
        return session.player;
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        session.onRelease.remove(disconnect);
        for (PlayerListener l : listeners) {
            player().removeListener(l);
        }
        listeners.clear();
        listener.onDisconnected(this);
    }

    public void addListener(PlayerListener l) {
        listeners.add(l);
        player().addListener(l);
    }

    public void removeListener(PlayerListener l) {
        listeners.remove(l);
        player().removeListener(l);
    }

    public int getPlaybackState() {
        return isConnected() ? player().getPlaybackState() : 1;
    }

    public boolean getPlayWhenReady() {
        return isConnected() && player().getPlayWhenReady();
    }

    public boolean isPlaying() {
        return isConnected() && player().isPlaying();
    }

    public int getMediaItemCount() {
        return isConnected() ? player().getMediaItemCount() : 0;
    }

    public za3 getMediaItemAt(int index) {
        return player().getMediaItemAt(index);
    }

    public za3 getCurrentMediaItem() {
        return isConnected() ? player().getCurrentMediaItem() : null;
    }

    public int getCurrentMediaItemIndex() {
        return isConnected() ? player().getCurrentMediaItemIndex() : 0;
    }

    public long getCurrentPosition() {
        return isConnected() ? player().getCurrentPosition() : 0L;
    }

    public long getDuration() {
        return isConnected() ? player().getDuration() : ExoPlayerEngine.TIME_UNSET;
    }

    public long getBufferedPosition() {
        return isConnected() ? player().getBufferedPosition() : 0L;
    }

    public long getTotalBufferedDuration() {
        return isConnected() ? player().getTotalBufferedDuration() : 0L;
    }

    public int getAudioSessionId() {
        return isConnected() ? player().getAudioSessionId() : 0;
    }

    public float getPlaybackSpeed() {
        return isConnected() ? player().getPlaybackSpeed() : 1f;
    }

    public long getSeekBackIncrement() {
        return player().getSeekBackIncrement();
    }

    public long getSeekForwardIncrement() {
        return player().getSeekForwardIncrement();
    }

    /**
     * Unlike Media3, which throws IllegalStateException when a controller is called from a thread
     * other than its application looper's, this stub's methods make no thread check.
     */
    public void play() {
        if (isConnected()) player().play();
    }

    public void pause() {
        if (isConnected()) player().pause();
    }

    public void prepare() {
        if (isConnected()) player().prepare();
    }

    public void stop() {
        if (isConnected()) player().stop();
    }

    public void seekTo(long positionMs) {
        if (isConnected()) player().seekTo(positionMs);
    }

    public void seekTo(int index, long positionMs) {
        if (isConnected()) player().seekTo(index, positionMs);
    }

    public void seekBack() {
        if (isConnected()) player().seekBack();
    }

    public void seekForward() {
        if (isConnected()) player().seekForward();
    }

    public void setPlaybackSpeed(float speed) {
        if (isConnected()) player().setPlaybackSpeed(speed);
    }

    public void setPlaybackSpeed(PlaybackSpeed speed) {
        setPlaybackSpeed(speed.speed);
    }

    public ExoPlayerEngine.Timeline getCurrentTimeline() {
        return player().getCurrentTimeline();
    }

    public void setMediaItems(List<za3> items, int startIndex, long startPositionMs) {
        if (isConnected()) player().setMediaItems(items, startIndex, startPositionMs);
    }

    public void addMediaItems(List<za3> items) {
        if (isConnected()) player().addMediaItems(items);
    }

    public void addMediaItem(int index, za3 item) {
        if (isConnected()) player().addMediaItem(index, item);
    }

    public void removeMediaItem(int index) {
        if (isConnected()) player().removeMediaItem(index);
    }

    public void moveMediaItem(int from, int to) {
        if (isConnected()) player().moveMediaItem(from, to);
    }
}
