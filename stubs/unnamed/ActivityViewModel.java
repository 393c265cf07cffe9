// Stand-in for Hilt's ActivityRetainedComponentViewModel (Hilt is not served): the view model that
// keeps the activity's retained state holder across configuration changes.
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ActivityViewModel extends ViewModel {
    public final ViewModelHolder holder;

    public ActivityViewModel(ViewModelHolder holder) {
        this.holder = holder;
    }
}
