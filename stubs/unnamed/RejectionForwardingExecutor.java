// Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor: a task the delegate rejects fails
// the future instead.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionForwardingExecutor implements Executor {
    public final Executor delegate;
    public final SettableResult result;
    public final int kind;

    public RejectionForwardingExecutor(Executor delegate, SettableResult result, int kind) {
        this.delegate = delegate;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            result.setException(e);
        }
    }
}
