// Stand-in for Material's SwipeToDismissBoxState: where the row was swiped to (Settled until then). The
// stand-in has no swipe gesture: dismiss(direction) is the swipe, reset() puts the row back.
package unnamed;

public final class SwipeState {
    private final MutableValue value = new MutableValue(SwipeDirection.Settled);

    public SwipeDirection dismissDirection() {
        return (SwipeDirection) value.getValue();
    }

    public void dismiss(SwipeDirection direction) {
        value.setValue(direction);
    }

    public void reset() {
        value.setValue(SwipeDirection.Settled);
    }
}
