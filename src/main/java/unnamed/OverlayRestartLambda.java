/*
 * Stores the click action and flags of one PlayerScreenKt.PlayerOverlay call, and replays that
 * call against whatever composer invoke receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes PlayerScreenKt.PlayerOverlay with the click action it was called with. */
public final class OverlayRestartLambda implements Function2 {
    public final Function0 onClick;
    public final int changed;

    public OverlayRestartLambda(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored; the stored flags, with bit 0 set, go through
        // updateChangedFlags.
        PlayerScreenKt.PlayerOverlay(this.onClick, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
