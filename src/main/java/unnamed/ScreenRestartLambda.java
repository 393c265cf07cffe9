/*
 * Replays a PlayerScreenKt.PlayerScreen call with the captured content. The low bit of the saved
 * flags is set (changed | 1) before FlagUtils.updateChangedFlags, and the second argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PlayerScreenKt.PlayerScreen with the content it was called with. */
public final class ScreenRestartLambda implements Function2 {
    public final Content content;
    public final int changed;

    public ScreenRestartLambda(Content content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerScreenKt.PlayerScreen(this.content, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
