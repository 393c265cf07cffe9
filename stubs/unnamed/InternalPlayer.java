// Stand-in for Media3's ExoPlayerImplInternal (Media3 is not served): the player's playback thread.
// Message 14 delivers a PlaybackMessage to its target on the message's looper; message 7 releases
// it (the thread ends, then the ConditionWaiter sent with it opens).
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class InternalPlayer {
    public boolean released;
    public final Looper playbackLooper;
    public final Handler handler;
    public PlayerClock clock = PlayerClock.DEFAULT;
    public long releaseTimeoutMs = 500L;

    public InternalPlayer() {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        this.playbackLooper = thread.getLooper();
        this.handler = new Handler(playbackLooper, this::handleMessage);
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == 7) {
            playbackLooper.quitSafely();
            ((ConditionWaiter) msg.obj).open();
            return true;
        }
        // Only codes 7 and 14 are acted on here; Media3's playback thread handles many more.
        if (msg.what != 14) {
            return false;
        }
        PlaybackMessage message = (PlaybackMessage) msg.obj;
        Runnable deliver = () -> {
            try {
                message.sender.handleMessage(message.index, message.payload);
            } finally {
                message.markDelivered(true);
            }
        };
        if (message.messageLooper == playbackLooper) {
            deliver.run();
        } else {
            new Handler(message.messageLooper).post(deliver);
        }
        return true;
    }
}
