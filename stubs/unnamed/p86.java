// Stand-in holder for lifecycle-viewmodel-compose's owner defaults under the short name the decompiled
// screens use (not served): b = the default factory, a = the default creation extras (ViewModelDefaults).
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class p86 {
    private p86() {
    }

    public static ViewModelProvider.Factory b(ViewModelStoreOwner owner) {
        return ViewModelDefaults.factory(owner);
    }

    public static CreationExtras a(ViewModelStoreOwner owner) {
        return ViewModelDefaults.creationExtras(owner);
    }
}
