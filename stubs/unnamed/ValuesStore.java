// Stand-in for Compose's managed values store (Compose is not served): entered once it is installed
// in a composition, active while it is in use; reset() drops the values it kept.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValuesStore {
    public final Map<Object, Object> values = new HashMap<>();
    public boolean active;
    public boolean entered;

    public void reset() {
        values.clear();
    }
}
