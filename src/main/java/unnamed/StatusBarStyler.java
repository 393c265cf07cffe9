/*
 * Turns on edge-to-edge drawing for a window. The decor stops fitting system windows, both bar
 * colors are made transparent, and a controller chosen by SDK level (35 and up, 30 and up, or
 * older) sets light or dark bar icons. Subclasses supply configureWindow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class StatusBarStyler {
    public abstract void configureWindow(final Window p0);

    public void applyEdgeToEdge(final BarStyle statusBarStyle, final BarStyle navigationBarStyle, final Window window, final View view, final boolean darkStatusBar, final boolean darkNavigationBar) {
        // All four object arguments are null-checked before the window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        EdgeToEdgeUtils.setDecorFitsSystemWindows(window, false);
        // Color 0 is fully transparent ARGB, which lets content show through both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        final int sdk_INT = Build.VERSION.SDK_INT;
        WindowController windowController;
        if (sdk_INT >= 35) {
            windowController = new Api35Controller(window);
        }
        else if (sdk_INT >= 30) {
            windowController = new Api30Controller(window);
        }
        else {
            windowController = new LegacyController(window);
        }
        // Light icons are the inverse of the dark flags: passing darkStatusBar as true requests
        // non-light status bar icons.
        windowController.setLightStatusBars(!darkStatusBar);
        windowController.setLightNavigationBars(!darkNavigationBar);
    }
}
