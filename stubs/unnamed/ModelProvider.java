// Stand-in for Android's ViewModelProvider as a base class (the served desktop build's is final and has no
// constructor taking only a store): a provider over one ViewModelStore.
package unnamed;

import androidx.lifecycle.ViewModelStore;

public class ModelProvider {
    public final ViewModelStore store;

    public ModelProvider(ViewModelStore store) {
        this.store = store;
    }
}
