// Stand-in for lifecycle-viewmodel-compose's view of LocalViewModelStoreOwner (androidx compose is not
// served): the ViewModelStoreOwner in scope (OwnerLocals.current).
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwner implements ViewModelOwner {
    public final ViewModelStoreOwner owner;

    public StoreOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
    }
}
