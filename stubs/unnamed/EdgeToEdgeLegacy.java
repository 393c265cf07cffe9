// Stand-in for androidx.activity's enableEdgeToEdge (androidx.activity is not served): transparent
// system bars drawn over by the content, bar icons contrasting with the night mode, through the
// first commit's StatusBarStyler for the platform level (EdgeToEdgeApi29 from API 29, nf1 on 28 and below).
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

public class EdgeToEdgeLegacy {
    public final Activity activity;

    public EdgeToEdgeLegacy(int kind, Activity activity) {
        this.activity = activity;
    }

    protected StatusBarStyler styler() {
        // androidx.activity has separate stylers below API 29; one serves all here.
        return Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : new nf1();
    }

    public void apply() {
        View decorView = activity.getWindow().getDecorView();
        boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        StatusBarStyler styler = styler();
        // SystemBarStyle.auto: transparent status bar; navigation bar scrims 0xE6FFFFFF / 0x801B1B1B.
        styler.applyEdgeToEdge(new BarStyle(0, 0, 0), new BarStyle(0xE6FFFFFF, 0x801B1B1B, 0),
                activity.getWindow(), decorView, dark, dark);
        styler.configureWindow(activity.getWindow());
    }
}
