// Stand-in for androidx.activity's ComponentActivity (androidx.activity is not served): an Activity
// that is a lifecycle owner (the served LifecycleRegistry, moved by the Activity's callbacks), keeps
// a ViewModelStore across configuration changes, tells its context-available listeners just before
// onCreate, and gives view models its default factory and creation extras.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    /** The default view model factory: view models made by their no-argument constructor. */
    public final Lazy factoryLazy = LazyKt.lazy(ViewModelProvider.NewInstanceFactory::new);
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    private ViewModelStore viewModelStore;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory defaultViewModelFactory() {
        return (ViewModelProvider.Factory) factoryLazy.getValue();
    }

    /**
     * Always empty extras here; ComponentActivity also puts the application, saved-state owner and
     * view-model-store owner keys in its default extras.
     */
    public CreationExtras defaultCreationExtras() {
        return new MutableCreationExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAwareHelper.dispatch(this);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
