// Stand-in for LocalOnBackPressedDispatcherOwner.current (the activity when it is one, else null).
package unnamed;

public final class BackPressedOwners {
    private BackPressedOwners() {
    }

    public static Object current(Composer composer) {
        // ContextWrappers are not unwrapped, unlike androidx.
        return composer.context instanceof BackPressedOwner ? composer.context : null;
    }
}
