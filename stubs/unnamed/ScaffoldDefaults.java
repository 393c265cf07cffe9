// Stand-in for Material Scaffold's default slots (empty top bar, bottom bar, snackbar host, FAB).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaffoldDefaults {
    public static final Function2 TOP_BAR = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 BOTTOM_BAR = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 SNACKBAR = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 FAB = (composer, changed) -> Unit.INSTANCE;

    private ScaffoldDefaults() {
    }
}
