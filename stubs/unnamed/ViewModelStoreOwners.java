// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get (its Android part is not
// served): the view model store owner kept in the tag of the view or of one of its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.solvarex.app.R;

public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    public static ViewModelStoreOwner get(View view) {
        for (View v = view; v != null; ) {
            Object tag = v.getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) tag;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
