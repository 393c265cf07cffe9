// Stand-in for a Dagger-built object (not served) made from its provided store.
package unnamed;

public final class StoredComponent {
    public final ComponentStore store;

    public StoredComponent(ComponentStore store) {
        this.store = store;
    }
}
