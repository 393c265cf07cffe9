// Stand-in for Coil's MemoryCache (Coil is not served): decoded bitmaps by key, the least recently
// used dropped once their bytes pass the maximum size.
package unnamed;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryCache {
    public final long maxSize;
    private final LinkedHashMap<String, Bitmap> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    public MemoryCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Coil's MemoryCache over its strong and weak caches (BackgroundTask kind 21): sized by the strong one. */
    public MemoryCache(StrongCache strongCache, CallbackHolder weakCache) {
        // weakCache is ignored; Coil still serves evicted images from it while they are reachable.
        this(strongCache.maxSize);
    }

    public synchronized Bitmap get(String key) {
        return entries.get(key);
    }

    public synchronized void set(String key, Bitmap bitmap) {
        Bitmap old = entries.put(key, bitmap);
        if (old != null) {
            size -= old.getAllocationByteCount();
        }
        size += bitmap.getAllocationByteCount();
        Iterator<Map.Entry<String, Bitmap>> it = entries.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            size -= it.next().getValue().getAllocationByteCount();
            it.remove();
        }
    }
}
