/*
 * A message that a caller sends once to an internal player's handler. send passes it to the
 * player's playback thread. If the player is released or that thread has ended, send instead logs
 * a warning and wakes any waiting threads through markDelivered.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import com.google.common.base.Preconditions;

public final class PlaybackMessage {

    public int index;
    public boolean isDelivered;
    public Object payload;
    public final InternalPlayer player;
    public final MessageTarget sender;
    public final Looper messageLooper;

    public PlaybackMessage(InternalPlayer player, MessageTarget sender, PlaybackTimeline timeline, int position, Looper messageLooper) {
        this.player = player;
        this.sender = sender;
        this.messageLooper = messageLooper;
    }

    public final synchronized void markDelivered(boolean delivered) {
        this.notifyAll();
    }

    public final void send() {
        // Sending the same message twice throws IllegalStateException.
        Preconditions.checkState(!this.isDelivered);
        this.isDelivered = true;
        InternalPlayer player = this.player;
        if (!player.released && player.playbackLooper.getThread().isAlive()) {
            player.handler.obtainMessage(14, this).sendToTarget();
        } else {
            Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            this.markDelivered(false);
        }
    }
}
