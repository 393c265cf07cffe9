// Stand-in for viewModel()'s default factory and extras as CommonUtil names them: OwnerDefaults.
package unnamed;

public final class StoreOwnerDefaults {
    private StoreOwnerDefaults() {
    }

    public static ModelFactory factory(StoreOwner owner) {
        return OwnerDefaults.defaultFactory(owner);
    }

    public static ModelExtras extras(StoreOwner owner) {
        return new ModelExtras(OwnerDefaults.defaultExtras(owner));
    }
}
