// Stand-in for the CreationExtras that lifecycle-viewmodel-compose's viewModel() passes on (androidx
// compose is not served).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasBag {
    public final CreationExtras extras;

    public CreationExtrasBag(CreationExtras extras) {
        this.extras = extras;
    }
}
