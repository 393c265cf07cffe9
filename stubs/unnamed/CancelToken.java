// Stand-in for Play Services' CancellationToken: runs its callbacks once cancelled.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CancelToken {
    private final List<Runnable> callbacks = new ArrayList<>();
    private boolean cancelled;

    public synchronized boolean isCancellationRequested() {
        return cancelled;
    }

    public void onCancel(Runnable callback) {
        synchronized (this) {
            if (!cancelled) {
                callbacks.add(callback);
                return;
            }
        }
        callback.run();
    }

    void cancel() {
        List<Runnable> toRun;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toRun = new ArrayList<>(callbacks);
        }
        for (Runnable callback : toRun) {
            callback.run();
        }
    }
}
