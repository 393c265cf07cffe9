// Stand-in for kotlinx's BlockingCoroutine (runBlocking): unparks the blocked thread when it completes.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

/**
 * Unlike kotlinx's, it lacks joinBlocking; completion just unparks the blocked thread.
 */
public final class BlockingCoroutine extends LaunchedJob {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
        super(context, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }
}
