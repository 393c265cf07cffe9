// Stand-in holder for an API-30 helper under the short name the decompiled code uses:
// q = ActivityManager.getHistoricalProcessExitReasons(package, 0, 0).
package unnamed;

import android.app.ActivityManager;
import java.util.List;

public final class g3 {
    private g3() {
    }

    public static List q(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
