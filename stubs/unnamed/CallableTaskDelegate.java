// Stand-in for Guava's TrustedListenableFutureTask.TrustedFutureInterruptibleTask (package-private
// in Guava): calls the callable and completes the task's future with its result or failure.
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskDelegate extends TaskDelegate {
    private final CallableFutureTask task;
    private final Callable callable;

    public CallableTaskDelegate(CallableFutureTask task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    protected void runTask() {
        if (task.isDone()) {
            return;
        }
        try {
            task.complete(callable.call());
        } catch (Throwable error) {
            task.fail(error);
        }
    }

    @Override
    public String toString() {
        return callable.toString();
    }
}
