/*
 * Stores the changed flags of one UpNextUi.EmptyQueueMessage call and replays it on invoke,
 * passing the flags before the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.EmptyQueueMessage (kind 14): composes it again with the same arguments.
 */
public final class FlagsRestart implements Function2 {
    public final int changed;
    public final int kind;

    public FlagsRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set before FlagUtils.updateChangedFlags, e.g. 2 becomes 3; the second argument
        // is ignored.
        UpNextUi.EmptyQueueMessage(FlagUtils.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
