// Stand-in for Compose's AnimationScope (Compose is not served): the animated value of a running
// animation step and a way to stop it.
package unnamed;

public final class DragState {
    public final MutableValue valueState;
    public boolean cancelled;

    public DragState(MutableValue valueState) {
        this.valueState = valueState;
    }

    public void cancel() {
        cancelled = true;
    }
}
