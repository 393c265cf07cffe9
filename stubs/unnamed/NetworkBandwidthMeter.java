// Stand-in for Media3's DefaultBandwidthMeter (Media3 is not served): nothing is downloaded, so it
// only keeps the listeners of its event dispatcher (the player's analytics).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkBandwidthMeter {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public static final class EventDispatcher {
        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    }
}
