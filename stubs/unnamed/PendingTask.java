// Stand-in for Play Services' Task: completes once with a result or a failure, then runs its
// listeners on their executors (at once when already complete).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Each task completes at most once; a later finish returns false.
 */
public class PendingTask {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Play Services' Task throws here before completion or after failure, but this stub returns
     * the stored value, null until finished.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }

    public PendingTask addOnCompleteListener(Executor executor, CompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    boolean finish(Object value, Exception error) {
        List<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            failure = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            CompleteListener listener = (CompleteListener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onComplete(this));
        }
        return true;
    }

    /** Play Services' OnCompleteListener. */
    public interface CompleteListener {
        void onComplete(PendingTask task);
    }
}
