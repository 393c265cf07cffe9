// Stand-in for Compose's OnPositioned callback dispatch (Compose is not served): pending is the
// posted request; dispatch() runs the callbacks registered.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PositionedDispatcher {
    public Object pending;
    public final List<Runnable> callbacks = new ArrayList<>();

    public void dispatch() {
        for (Runnable callback : new ArrayList<>(callbacks)) {
            callback.run();
        }
    }
}
