/*
 * Holds a released flag and a counter as atomics for concurrent use, plus one Limiter shared by
 * every instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReleaseTracker {

    public static final Limiter SHARED_LIMITER = new Limiter(2);
    public final AtomicBoolean released = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();

}
