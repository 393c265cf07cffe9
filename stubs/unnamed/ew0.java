// Stand-in for Firebase's component graph node (CycleDetector.ComponentNode; Firebase is not served):
// a = the component, b = the nodes it depends on, c = the nodes that depend on it.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ew0 {
    public final jj0 a;
    public final Set b = new HashSet();
    public final Set c = new HashSet();

    public ew0(jj0 component) {
        this.a = component;
    }
}
