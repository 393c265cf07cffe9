package unnamed;

import java.util.ArrayDeque;

/**
 * The pool of 8 KiB byte arrays that CharsetStreamReader reuses (kotlinx-serialization's
 * ByteArrayPool8k, whose deque is private there). Callers take an array under the pool's lock.
 */
public final class BufferPool {
    public static final BufferPool POOL = new BufferPool();
    /**
     * ArrayDeque is not thread-safe, so every access must hold the pool's lock.
     */
    public final ArrayDeque<byte[]> buffers = new ArrayDeque<>();
}
