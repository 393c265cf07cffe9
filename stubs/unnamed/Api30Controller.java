// Stand-in for androidx.core's WindowInsetsControllerCompat on API 30+ (androidx.core is not
// served): the window's WindowInsetsController appearance flags.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class Api30Controller extends WindowController {
    public final Window window;

    public Api30Controller(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
