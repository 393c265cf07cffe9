// Stand-in for kotlinx's DeferredCoroutine (async) as CommonUtil makes it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DeferredJob extends LaunchedJob {
    public DeferredJob(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
