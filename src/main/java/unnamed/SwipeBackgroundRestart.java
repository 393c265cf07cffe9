/*
 * Keeps the swipe direction and changed flags of a SwipeActionIcon call, and repeats that call
 * each time the composer invokes the lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.SwipeActionIcon: composes it again with the same arguments.
 */
public final class SwipeBackgroundRestart implements Function2 {
    public final SwipeDirection direction;
    public final int changed;
    public final int kind;

    public SwipeBackgroundRestart(SwipeDirection direction, int changed, int kind) {
        this.direction = direction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The direction stays the one stored at construction. The flags get their lowest bit set
        // before FlagUtils.updateChangedFlags.
        UpNextUi.SwipeActionIcon(direction, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
