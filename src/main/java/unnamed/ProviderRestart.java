/*
 * Holds the arguments of one UpNextUi.ProvideState call so that call can be made again with the
 * composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.ProvideState: composes it again with the same arguments.
 */
public final class ProviderRestart implements Function2 {
    public final Object key;
    public final int index;
    public final PinnedItemList pinnedList;
    public final ComposableLambda content;
    public final int changed;

    public ProviderRestart(Object key, int index, PinnedItemList pinnedList, ComposableLambda content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedList = pinnedList;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is set on the stored changed flags, which pass through
        // FlagUtils.updateChangedFlags before the call; the second argument is not used.
        UpNextUi.ProvideState(key, index, pinnedList, content, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
