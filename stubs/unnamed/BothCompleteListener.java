// Stand-in for Play Services' Tasks.whenAny-style listener: the first of two tasks to finish settles
// the combined task with its result or failure and cancels the other's token.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BothCompleteListener implements PendingTask.CompleteListener {
    public final TaskSource source;
    public final AtomicBoolean completed;
    public final TokenSource tokenSource;
    public final int kind;

    public BothCompleteListener(TaskSource source, AtomicBoolean completed, TokenSource tokenSource, int kind) {
        this.source = source;
        this.completed = completed;
        this.tokenSource = tokenSource;
        this.kind = kind;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (!completed.compareAndSet(false, true)) {
            return;
        }
        if (task.getException() != null) {
            source.trySetException(task.getException());
        } else {
            source.trySetResult(task.getResult());
        }
        tokenSource.cancel();
    }
}
