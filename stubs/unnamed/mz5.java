// Stand-in for Compose's Updater.set / Updater.reconcile (Compose is not served), short name kept
// from the first commit's calls: hands on to ComposeUtils.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class mz5 {
    private mz5() {
    }

    public static void g(Function2 block, Composer composer, Object value) {
        ComposeUtils.recordIfChanged(block, composer, value);
    }

    public static void f(Composer composer, Function1 effect) {
        ComposeUtils.recordEffect(composer, effect);
    }
}
