// Stand-in for lifecycle-viewmodel-compose's defaults of viewModel() (androidx compose is not served):
// the owner's default factory and creation extras (BaseActivity's), else the no-argument factory.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class OwnerDefaults {
    public static ModelFactory defaultFactory(StoreOwner owner) {
        return new ModelFactory(owner.owner instanceof BaseActivity
                ? ((BaseActivity) owner.owner).defaultViewModelFactory() : new ViewModelProvider.NewInstanceFactory());
    }

    public static CreationExtrasBag defaultExtras(StoreOwner owner) {
        return new CreationExtrasBag(owner.owner instanceof BaseActivity
                ? ((BaseActivity) owner.owner).defaultCreationExtras() : new MutableCreationExtras());
    }
}
