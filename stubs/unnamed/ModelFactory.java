// Stand-in for the ViewModelProvider.Factory that lifecycle-viewmodel-compose's viewModel() resolves
// (androidx compose is not served).
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ModelFactory {
    public final ViewModelProvider.Factory factory;

    public ModelFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
