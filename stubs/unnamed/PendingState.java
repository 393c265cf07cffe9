// Stand-in for kotlinx's Incomplete job state: a coroutine that has not completed.
package unnamed;

public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
