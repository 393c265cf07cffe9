// Stand-in for androidx.activity's edge-to-edge setup for API 28 (androidx.activity is not served):
// the window may draw into the display cutout on its short edges.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class nf1 extends StatusBarStyler {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
