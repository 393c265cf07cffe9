// Stand-in for kotlinx's EventLoop (runBlocking's): a queue of tasks run on the blocked thread; processNextEvent runs one and answers how long to park (0 when more wait).
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EventLoop extends ContextElements {
    public static final int USE_COUNT_UNIT = 1;

    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int useCount;

    public EventLoop() {
        super(EmptyCoroutineContext.INSTANCE);
    }

    public void enqueue(Runnable task) {
        queue.add(task);
    }

    public void incrementUseCount(boolean unconfined) {
        // Ignores unconfined; kotlinx counts unconfined uses apart from others.
        useCount += USE_COUNT_UNIT;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= USE_COUNT_UNIT;
    }

    public long processNextEvent() {
        Runnable task = queue.poll();
        if (task != null) {
            task.run();
        }
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }
}
