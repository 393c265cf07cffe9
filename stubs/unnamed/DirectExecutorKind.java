// Stand-in for Guava's DirectExecutor (an enum singleton running tasks on the calling thread).
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutorKind implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
