// Stand-in for Compose's ComposeUiNode setters (Compose is not served), short name kept from the
// first commit's calls: hands on to NodeOps.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class xl0 {
    public static final bn0 b = NodeOps.CONSTRUCTOR::invoke;
    public static final ci d = NodeOps.SET_MODIFIER::invoke;
    public static final ci e = NodeOps.SET_LOCALS::invoke;
    public static final ci f = NodeOps.SET_MEASURE_POLICY::invoke;
    public static final ci g = NodeOps.SET_KEY_HASH::invoke;
    public static final ac h = NodeOps.APPLY_KEY_HASH::invoke;

    private xl0() {
    }
}
