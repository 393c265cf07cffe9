package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The Up Next row's swipe background (kind 1): UpNextUi.SwipeActionIcon for the way the row is swiped.
 */
public final class SwipeBackground implements Function3 {
    public final SwipeState swipeState;
    public final int kind;

    public SwipeBackground(SwipeState swipeState, int kind) {
        this.swipeState = swipeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The direction is read at each composition rather than stored, and changed is passed as
        // 0.
        UpNextUi.SwipeActionIcon(swipeState.dismissDirection(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
