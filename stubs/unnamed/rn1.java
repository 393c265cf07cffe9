// Stand-in for Coil's Extras.Builder (Coil is not served): extras being changed (field a).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class rn1 {
    public final Map<i73, Object> a;

    public rn1(sn1 extras) {
        a = new HashMap<>(extras.values);
    }
}
