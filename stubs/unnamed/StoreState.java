// Stand-in for Google's futures/tracing library internals (not served): a store: its loader
// and the future that completes when it is ready.
package unnamed;

import com.google.common.util.concurrent.FluentFuture;

public final class StoreState {
    public final StoreLoader loader;
    public final FluentFuture ready;

    public StoreState(StoreLoader loader, FluentFuture ready) {
        this.loader = loader;
        this.ready = ready;
    }
}
