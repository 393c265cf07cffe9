// Stand-in for androidx.core's WindowInsetsControllerCompat before API 30 (androidx.core is not
// served): the decor view's system UI visibility flags.
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacyController extends WindowController {
    public final Window window;

    public LegacyController(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
