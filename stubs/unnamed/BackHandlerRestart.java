// Stand-in for the restart block of BackHandler (CommonUtil.BackEventHandler).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackHandlerRestart implements Function2 {
    public final boolean enabled;
    public final Function2 onBack;
    public final int changed;

    public BackHandlerRestart(boolean enabled, Function2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtil.BackEventHandler(enabled, onBack, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
