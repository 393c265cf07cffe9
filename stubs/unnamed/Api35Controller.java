// Stand-in for androidx.core's WindowInsetsControllerCompat on API 35+ (androidx.core is not
// served): the same appearance flags as on API 30.
package unnamed;

import android.view.Window;

public final class Api35Controller extends Api30Controller {
    public Api35Controller(Window window) {
        super(window);
    }
}
