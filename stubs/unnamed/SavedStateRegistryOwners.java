// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (androidx.savedstate is not
// served): the saved state owner kept in the tag of the view or of one of its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.solvarex.app.R;

public final class SavedStateRegistryOwners {
    private SavedStateRegistryOwners() {
    }

    public static Object get(View view) {
        for (View v = view; v != null; ) {
            Object tag = v.getTag(R.id.view_tree_saved_state_registry_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
