/*
 * Holds a subheader call's count, remaining seconds and changed flags; invoke repeats that call on
 * the given composer and ignores its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.EpisodeCountSubheader: composes it again with the same arguments.
 */
public final class SubheaderRestart implements Function2 {
    public final int count;
    public final int changed;
    public final long remainingSeconds;

    public SubheaderRestart(int count, int changed, long remainingSeconds) {
        this.count = count;
        this.changed = changed;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The arguments go in the composable's order, count then remainingSeconds, not in the
        // constructor's order. The flags get their lowest bit set before
        // FlagUtils.updateChangedFlags.
        UpNextUi.EpisodeCountSubheader(count, remainingSeconds, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
