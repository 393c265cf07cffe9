// Stand-in holder for lifecycle-viewmodel-compose's viewModel(...) under the short name the decompiled
// screens use (not served): hands on to ViewModels.get.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class j86 {
    private j86() {
    }

    public static ViewModel c(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras,
            Composer composer) {
        return ViewModels.get(modelClass, owner, factory, extras, composer);
    }
}
