// Stand-in for Play Services' TaskExecutors (kind 2: run at once on the calling thread).
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Every kind runs the command at once on the calling thread, while Play Services'
        // TaskExecutors.MAIN_THREAD posts it to the main thread.
        command.run();
    }
}
