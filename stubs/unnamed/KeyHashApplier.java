// Stand-in for the type the decompiled callers give Compose's node action NodeOps.APPLY_KEY_HASH
// (NodeAction extends it): a function run on a layout node.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyHashApplier extends Function1 {
}
