// Stand-in for LocalNavigationEventDispatcherOwner.current (no navigation-event owner here: null).
package unnamed;

public final class NavigationOwners {
    private NavigationOwners() {
    }

    public static Object current(Composer composer) {
        return null;
    }
}
