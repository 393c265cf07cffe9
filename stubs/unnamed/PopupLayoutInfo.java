// Stand-in for Compose's PopupLayout view (Compose is not served): shown while it is on screen.
package unnamed;

import android.view.View;

public final class PopupLayoutInfo {
    public final View view;

    public PopupLayoutInfo(View view) {
        this.view = view;
    }

    public boolean isShown() {
        return view.isShown();
    }
}
