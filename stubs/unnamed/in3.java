// Stand-in for Compose's SemanticsConfiguration (Compose is not served): the properties and actions
// of a node by key; c = contains, g = get (null when absent).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class in3 {
    public final Map<Object, Object> values = new HashMap<>();

    public boolean c(Object key) {
        return values.containsKey(key);
    }

    public Object g(Object key) {
        return values.get(key);
    }
}
