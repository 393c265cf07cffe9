// Stand-in for viewModel(modelClass, owner, key, factory, extras) as CommonUtil names it: ViewModelLookup.
package unnamed;

import kotlin.reflect.KClass;

public final class ModelProviders {
    private ModelProviders() {
    }

    public static Object get(KClass modelClass, StoreOwner owner, ModelFactory factory, ModelExtras extras, Composer composer) {
        return ViewModelLookup.getViewModel(modelClass, owner, factory, extras.bag, composer);
    }
}
