// Stand-in for MediaBrowserServiceCompat's connection state (Media3 is not served): the connected
// clients keyed by their reply binder, and the connections still waiting to be registered.
package unnamed;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ServiceState {
    public final HashMap<IBinder, ConnectionRecord> connections = new HashMap<>();
    public final ArrayList<ConnectionRecord> pending = new ArrayList<>();
}
