// The restart block of CommonUtil.StorageCacheBlock (kind 11).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCallbackRestart implements Function2 {
    public final StorageState state;
    public final Function0 onClearCache;
    /**
     * The changed flags from the first call, reused on every replay.
     */
    public final int changed;
    public final int kind;

    public StateCallbackRestart(StorageState state, Function0 onClearCache, int changed, int kind) {
        this.state = state;
        this.onClearCache = onClearCache;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Calls StorageCacheBlock again with the stored state and callback on the composer it is
        // given. The flags get their lowest bit set but are not passed through
        // FlagUtils.updateChangedFlags.
        CommonUtil.StorageCacheBlock(state, onClearCache, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
