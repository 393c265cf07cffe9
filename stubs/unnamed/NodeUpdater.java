// Stand-in for Compose's Updater.set / Updater.reconcile as the settings screens name them (Compose is
// not served): ComposeUtils.recordIfChanged / recordEffect. Also the type of a node setter (NodeOps.SET_*,
// NodeSetter extends it) and of the reorderable list's axis selectors (HORIZONTAL_SELECTOR, VERTICAL_SELECTOR).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface NodeUpdater extends Function2 {
    NodeUpdater HORIZONTAL_SELECTOR = (node, value) -> kotlin.Unit.INSTANCE;
    NodeUpdater VERTICAL_SELECTOR = (node, value) -> kotlin.Unit.INSTANCE;

    static void set(Function2 setter, Composer composer, Object value) {
        ComposeUtils.recordIfChanged(setter, composer, value);
    }

    /** apply(composer, action) for the key-hash effect (ComposeLambda2's name). */
    public static void applyHash(Composer composer, Function1 action) {
        apply(composer, action);
    }

    static void apply(Composer composer, Function1 action) {
        ComposeUtils.recordEffect(composer, action);
    }
}
