/*
 * A ModelProvider subclass that only passes its ViewModelStore to super.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class ScopeAdapter extends ModelProvider {
    public ScopeAdapter(ViewModelStore viewModelStore) {
        super(viewModelStore);
    }
}
