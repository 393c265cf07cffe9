// Stand-in for Google's futures/tracing library internals (not served): loads a store's data.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface StoreLoader {
    ListenableFuture load();
}
