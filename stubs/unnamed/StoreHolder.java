// Stand-in for a Datatransport holder of the event store (not served): gives its tasks the store.
package unnamed;

public final class StoreHolder {
    public final Object store;

    public StoreHolder(Object store) {
        this.store = store;
    }
}
