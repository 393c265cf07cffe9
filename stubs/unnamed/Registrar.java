// Stand-in for the listener registrar of SwitchConsumer's unserved library: keeps the registered listeners.
package unnamed;

import java.util.ArrayList;

public final class Registrar {
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }
}
