// Stand-in for Hilt's HiltViewModelFactory (Hilt is not served): the view models the graph knows
// are made by the graph with their dependencies; the others by the activity's default factory.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class DefaultViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelDeps deps;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelFactoryArgs graph;

    public DefaultViewModelFactory(ViewModelDeps deps, ViewModelProvider.Factory delegate, ViewModelFactoryArgs graph) {
        this.deps = deps;
        this.delegate = delegate;
        this.graph = graph;
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        if (deps.keys.contains(modelClass.getQualifiedName())) {
            return (T) graph.create(modelClass.getQualifiedName(), extras);
        }
        return delegate.create(modelClass, extras);
    }
}
