// Stand-in for Compose's node action type (Compose is not served): NodeOps.APPLY_KEY_HASH, a function
// run on a layout node.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface NodeAction extends KeyHashApplier {
}
