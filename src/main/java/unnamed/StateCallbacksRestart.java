// The restart block of CommonUtil.DeletePlayedDialog (kind 15).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCallbacksRestart implements Function2 {
    /**
     * The original call's changed flags; each replay passes them with the lowest bit set.
     */
    public final int changed;
    public final int kind;
    public final StorageState state;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public StateCallbacksRestart(int changed, int kind, StorageState state, Function0 onConfirm, Function0 onDismiss) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The constructor takes the flags first, but the composable takes the state, the confirm
        // callback and the dismiss callback, then the composer and the flags; the second invoke
        // argument is ignored.
        CommonUtil.DeletePlayedDialog(state, onConfirm, onDismiss, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
