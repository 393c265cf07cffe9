// Stand-in for Crashlytics' worker executor (Firebase is not served): runs each task at once on
// the calling thread, so the work is done when execute returns.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
