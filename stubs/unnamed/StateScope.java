// Stand-in for Ktor's ClientPluginBuilder as the decompiled plugin bodies use it (their served
// Ktor plugins do this work themselves): the plugin's config (`state`) and the handlers the body
// installs on each hook, in order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StateScope {
    public final Object state;
    public final Map<Object, List<Object>> handlers = new LinkedHashMap<>();

    public StateScope(Object state) {
        this.state = state;
    }

    /** Installs a handler on a hook (Ktor's `on(hook, handler)`). */
    public void update(Object hook, Object handler) {
        handlers.computeIfAbsent(hook, k -> new ArrayList<>()).add(handler);
    }
}
