// Stand-in for Google's futures/tracing library internals (not served): values cached by the
// URI their future resolved to, and the pending future published under the lock.
package unnamed;

import android.net.Uri;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashMap;
import java.util.Map;

public final class UriCache {
    public final Object lock = new Object();
    public final Map<Uri, Object> values = new HashMap<>();
    public ListenableFuture uriFuture;
    public ListenableFuture pendingFuture;

    public void store(Uri uri, Object value) {
        synchronized (lock) {
            values.put(uri, value);
        }
    }
}
