// Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory (Hilt is not served): the
// class names of the view models the graph makes itself.
package unnamed;

import java.util.Set;

public final class ViewModelDeps {
    public final Set<String> keys;

    public ViewModelDeps(Set<String> keys) {
        this.keys = keys;
    }
}
