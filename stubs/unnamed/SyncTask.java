// Stand-in for Google's futures/tracing library internals (not served): the task run on the
// owner's executor for a sync target; its result is the target, synced.
package unnamed;

import java.util.concurrent.Callable;

public final class SyncTask implements Callable {
    public final SyncOwner owner;
    public final Object target;

    public SyncTask(SyncOwner owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object call() {
        return target;
    }
}
