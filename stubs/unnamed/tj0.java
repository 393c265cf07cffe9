// Stand-in for androidx.activity's ActivityResultRegistry (not served), short name kept: the callbacks
// registered by key (a result is handed to the callback of its key).
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class tj0 {
    public final Map<String, Object[]> registered = new HashMap<>();

    public void register(String key, ni0 contract, Function1 callback) {
        registered.put(key, new Object[] {contract, callback});
    }

    public void unregister(String key) {
        registered.remove(key);
    }
}
