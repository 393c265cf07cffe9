// Stand-in for androidx.core's pre-API-30 hand-over of insets to a view's compat inset animation
// callback (androidx.core is not served): the stand-in installs no such callbacks, so there is no
// one to tell.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static void dispatchInsets(WindowInsets insets, View view) {
    }
}
