// Stand-in for LocalViewModelStoreOwner.current as CommonUtil names it: OwnerLocals.
package unnamed;

public final class StoreOwners {
    private StoreOwners() {
    }

    public static StoreOwner current(Composer composer) {
        return OwnerLocals.current(composer);
    }
}
