package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Up Next row's swipe effect (kind 23), run when the swipe direction changes: start to end plays the
 * entry next, end to start removes it; the row then settles back.
 */
public final class SwipeHandler implements Function2 {
    public final SwipeState swipeState;
    public final Function0 onPlayNext;
    public final Function0 onRemove;
    public final Continuation completion;
    public final int kind;

    public SwipeHandler(SwipeState swipeState, Function0 onPlayNext, Function0 onRemove, Continuation completion, int kind) {
        this.swipeState = swipeState;
        this.onPlayNext = onPlayNext;
        this.onRemove = onRemove;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any other direction calls neither action and leaves the row as it is.
        SwipeDirection direction = swipeState.dismissDirection();
        if (direction == SwipeDirection.StartToEnd) {
            onPlayNext.invoke();
            // In both branches the reset follows the action, so the row returns to rest only after
            // the entry was queued or removed.
            swipeState.reset();
        } else if (direction == SwipeDirection.EndToStart) {
            onRemove.invoke();
            swipeState.reset();
        }
        return Unit.INSTANCE;
    }
}
