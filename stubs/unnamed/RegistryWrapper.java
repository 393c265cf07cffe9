// Stand-in for Compose's SaveableStateRegistry wrapper of a holder: its parent registry and the holder.
package unnamed;

public final class RegistryWrapper implements SaveableRegistry {
    public final SaveableRegistry parent;
    public final SaveableHolder holder;

    public RegistryWrapper(SaveableRegistry parent, SaveableHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }
}
