// Stand-in for Compose's node update (Updater.reconcile's block, Compose is not served): NodeOps.APPLY_KEY_HASH is one.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface NodeUpdate extends Function1 {
}
