// Stand-in for Google's futures/tracing library internals (not served): a handle on a store.
package unnamed;

public final class StoreHandle {
    public final StoreState store;

    public StoreHandle(StoreState store) {
        this.store = store;
    }
}
