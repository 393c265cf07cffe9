// Stand-in for Hilt's SavedStateHandleHolder (Hilt is not served): the creation extras of the
// activity while it lives (cleared in onDestroy); only a ComponentActivity may set them.
package unnamed;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class ViewModelHolder {
    public final boolean allowExtras;
    public MutableCreationExtras extras;

    public ViewModelHolder(boolean allowExtras) {
        this.allowExtras = allowExtras;
    }
}
