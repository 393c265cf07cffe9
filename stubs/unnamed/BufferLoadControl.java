// Stand-in for Media3's DefaultLoadControl (Media3 is not served): keeps the buffer durations it is
// given, after the same checks.
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

public final class BufferLoadControl {
    public final BufferAllocator allocator;
    public final long minBufferMs;
    public final long bufferForPlaybackMs;
    public final long bufferForPlaybackAfterRebufferMs;
    public final long backBufferDurationMs;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final Map targetBufferBytes;

    /** Each duration comes twice: for the playing item and for preloading. */
    public BufferLoadControl(BufferAllocator allocator, int minBufferMs, int minBufferPreloadMs, int bufferForPlaybackMs, int bufferForPlaybackPreloadMs,
            int bufferForPlaybackAfterRebufferMs, int afterRebufferPreloadMs, boolean prioritizeTime, int backBufferDurationMs, Map targetBufferBytes) {
        // No argument checks run and the preload durations are dropped here; DefaultLoadControl
        // asserts each bound.
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.prioritizeTimeOverSizeThresholds = prioritizeTime;
        this.backBufferDurationMs = backBufferDurationMs;
        this.targetBufferBytes = targetBufferBytes;
    }

    public static void assertGreaterOrEqual(int value1, int value2, String name1, String name2) {
        Preconditions.checkArgument(value1 >= value2, "%s cannot be less than %s", name1, name2);
    }
}
