// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) (androidx
// compose is not served): the served ViewModelProvider on the owner's store.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

public final class ViewModelLookup {
    public static Object getViewModel(KClass modelClass, StoreOwner owner, ModelFactory factory, CreationExtrasBag extras, Composer composer) {
        return ViewModelProvider.Companion.create(owner.owner.getViewModelStore(), factory.factory, extras.extras).get(modelClass);
    }
}
