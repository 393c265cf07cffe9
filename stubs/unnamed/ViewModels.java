// Stand-in for lifecycle-viewmodel-compose's viewModel(...) (not served): the owner's view model of
// that class, made by factory the first time (ViewModelProvider of the served lifecycle library).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel get(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras,
            Composer composer) {
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras).get(modelClass);
    }

    /** viewModel(modelClass, owner, factory, extras) as the Up Next screen calls it. */
    public static ViewModel get(KClass modelClass, ViewModelOwner owner, ViewModelFactory factory, CreationExtrasData extras, Composer composer) {
        return get(modelClass, ((StoreOwner) owner).owner, factory, extras.extras, composer);
    }
}
