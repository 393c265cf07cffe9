package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Counts the views that share one BufferSegment's bytes (kotlinx-io's RefCountingCopyTracker,
 * whose counter is private there). While copyCount is above 0 the owner must not move its bytes.
 */
public final class SharedToken {
    /**
     * Updates copyCount atomically without a lock. newUpdater requires a volatile int field named
     * copyCount, checked when the class initialises.
     */
    public static final AtomicIntegerFieldUpdater<SharedToken> copyCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SharedToken.class, "copyCount");
    public volatile int copyCount;
}
