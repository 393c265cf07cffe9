// Stand-in for Coil's Extras (Coil is not served): a request's extra values by key (i73).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class sn1 {
    public static final sn1 EMPTY = new sn1(new HashMap<>());

    public final Map<i73, Object> values;

    public sn1(Map<i73, Object> values) {
        this.values = new HashMap<>(values);
    }
}
