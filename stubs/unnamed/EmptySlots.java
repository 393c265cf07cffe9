// Stand-in for a composable that draws nothing (the settings scaffold's default actions).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptySlots {
    public static final Function2 EMPTY_ACTIONS = (composer, changed) -> Unit.INSTANCE;

    private EmptySlots() {
    }
}
