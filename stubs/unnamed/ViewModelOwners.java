// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current (not served): the
// owner the composition provides (OwnerLocals.LOCAL; ActivityContent provides the activity), or null.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        Object owner = composer.consume(OwnerLocals.LOCAL);
        // When nothing is provided this gives null, while lifecycle-viewmodel-compose falls back
        // to the owner of the LocalView's view tree.
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
