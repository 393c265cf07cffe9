// The restart block of CommonUtil.ClearCacheDialog (kind 1).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackPairRestart implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * The flags of the original call, reused on every restart.
     */
    public final int changed;
    public final int kind;

    public CallbackPairRestart(Function0 onConfirm, Function0 onDismiss, int changed, int kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Ignores its second argument and calls ClearCacheDialog again with the stored callbacks, with
     * 1 ORed into the stored flags; kind is never read.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtil.ClearCacheDialog(onConfirm, onDismiss, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
