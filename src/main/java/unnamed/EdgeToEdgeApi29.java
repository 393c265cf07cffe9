/*
 * Sets a window up to draw edge to edge and then picks bar icon appearance. It turns off decor
 * fitting, makes the status and navigation bar colours transparent, and looks through the root
 * view's children for the first one whose tag is a four-element list starting with an hh0.
 * Contrast enforcement on the navigation bar follows its style. The light or dark bar icons are
 * then set through a controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeApi29 extends nf1 {
    @Override
    public void applyEdgeToEdge(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // These getClass calls make null arguments fail at once with NullPointerException.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        EdgeToEdgeUtils.setDecorFitsSystemWindows(window, false);
        // Colour 0 is fully transparent ARGB, so content shows through both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // A null child inside the counted range is treated as an out-of-range index.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && (list.get(0) instanceof hh0)) {
                        for (Object obj : (Iterable) tag) {
                        }
                        // Only the first matching child is visited.
                        break;
                    }
                }
            }
        }
        // Enforcement is on only when the navigation bar style's nightMode is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        // SDK 35 and up uses Api35Controller, 30 to 34 uses Api30Controller, and anything lower
        // uses LegacyController.
        WindowController controller = Build.VERSION.SDK_INT >= 35 ? new Api35Controller(window) : Build.VERSION.SDK_INT >= 30 ? new Api30Controller(window) : new LegacyController(window);
        // Light bars are requested exactly when the matching bar is not dark.
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }
}
