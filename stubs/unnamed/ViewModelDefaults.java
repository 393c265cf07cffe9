// Stand-in for lifecycle-viewmodel-compose's ViewModelStoreOwner defaults (not served): the owner's
// default factory and creation extras (an activity's; else the plain ones), the factory wrapped as
// the ViewModelFactory a screen remembers.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelDefaults {
    private ViewModelDefaults() {
    }

    public static ViewModelFactory factory(ViewModelStoreOwner owner) {
        // Only a BaseActivity gives its own factory here; lifecycle uses any
        // HasDefaultViewModelProviderFactory owner's.
        return new ViewModelFactory(owner instanceof BaseActivity ? ((BaseActivity) owner).defaultViewModelFactory()
                : androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory.INSTANCE);
    }

    public static CreationExtras creationExtras(ViewModelStoreOwner owner) {
        return owner instanceof BaseActivity ? ((BaseActivity) owner).defaultCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    /** The default factory of an owner as the Up Next screen holds it (a StoreOwner). */
    public static ViewModelFactory factoryOf(ViewModelOwner owner) {
        return factory(((StoreOwner) owner).owner);
    }

    /** The default creation extras of an owner as the Up Next screen holds it (a StoreOwner). */
    public static CreationExtrasData extrasOf(ViewModelOwner owner) {
        return new CreationExtrasData(creationExtras(((StoreOwner) owner).owner));
    }
}
