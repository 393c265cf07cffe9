// Stand-in for kotlinx's CompletedExceptionally: the cause a coroutine failed with.
package unnamed;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
