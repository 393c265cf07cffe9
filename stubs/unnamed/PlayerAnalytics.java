// Stand-in for Media3's DefaultAnalyticsCollector (Media3 is not served): hands the player's
// events to the analytics listeners on its own handler; released after the player.
package unnamed;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerAnalytics {
    public final CopyOnWriteArrayList<PlayerListener> eventListeners = new CopyOnWriteArrayList<>();
    public final MessageHandler handler;
    public boolean released;

    public PlayerAnalytics(Looper looper) {
        this.handler = new MessageHandler(looper);
    }

    public void release() {
        released = true;
        eventListeners.clear();
    }
}
