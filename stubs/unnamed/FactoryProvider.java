// Stand-in for Hilt's ActivityRetainedComponentManager view model factory (Hilt is not served):
// makes the activity's retained view model, which outlives configuration changes.
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class FactoryProvider implements ViewModelProvider.Factory {
    public final Context context;

    public FactoryProvider(int kind, Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) new ActivityViewModel(new ViewModelHolder(context instanceof BaseActivity));
    }
}
