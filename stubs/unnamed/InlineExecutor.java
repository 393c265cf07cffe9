// Stand-in for Google's futures/tracing library internals (not served): Guava's DirectExecutor
// (package-private in Guava), which runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
