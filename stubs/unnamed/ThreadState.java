// Stand-in for kotlinx.coroutines' ThreadState (package-private in kotlinx, so not reachable from
// here), used by runInterruptible's body (MultiSuspendLambda case 6): interrupts the thread that
// made it when the job is cancelled, until clearInterrupt ends the blocking section.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class ThreadState implements Function1<Throwable, Unit> {
    private static final int WORKING = 0;
    private static final int FINISHED = 1;
    private static final int INTERRUPTING = 2;
    private static final int INTERRUPTED = 3;
    public static final AtomicIntegerFieldUpdater<ThreadState> STATE =
            AtomicIntegerFieldUpdater.newUpdater(ThreadState.class, "state");

    private final Thread targetThread = Thread.currentThread();
    private volatile int state;
    /**
     * The caller sets this here; kotlinx's setup(job) registers this handler and keeps the handle.
     */
    public DisposableHandle cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    /** The job was cancelled: interrupt the blocked thread once. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (STATE.compareAndSet(this, WORKING, INTERRUPTING)) {
                    targetThread.interrupt();
                    state = INTERRUPTED;
                    return Unit.INSTANCE;
                }
            } else if (current == INTERRUPTING || current == INTERRUPTED || current == FINISHED) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }

    /** The blocking section is over: stop listening, and clear an interrupt that came. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (STATE.compareAndSet(this, WORKING, FINISHED)) {
                    if (cancelHandle != null) {
                        cancelHandle.dispose();
                    }
                    return;
                }
            } else if (current == INTERRUPTED) {
                Thread.interrupted();
                return;
            } else if (current != INTERRUPTING) {
                invalidState(current);
            }
        }
    }
}
