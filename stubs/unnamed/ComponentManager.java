// Stand-in for Hilt's ApplicationComponentManager (Hilt is not served): builds the Application's
// singleton component once, on first use, from its supplier.
package unnamed;

public final class ComponentManager {
    private final ComponentSupplier supplier;
    private volatile Object component;

    public ComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object component() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
