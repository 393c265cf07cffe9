// Stand-in for the CreationExtras lifecycle-viewmodel-compose's viewModel() passes on, as the decompiled
// Up Next screen declares them: the owner's extras.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasData {
    public final CreationExtras extras;

    public CreationExtrasData(CreationExtras extras) {
        this.extras = extras;
    }
}
