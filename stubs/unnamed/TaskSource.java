// Stand-in for Play Services' TaskCompletionSource: the task it completes (cancelled with its token).
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public TaskSource(CancelToken token) {
        token.onCancel(() -> task.finish(null, new CancellationException()));
    }

    public boolean trySetResult(Object value) {
        return task.finish(value, null);
    }

    public boolean trySetException(Exception error) {
        return task.finish(null, error);
    }
}
