// Stand-in for androidx.activity's enableEdgeToEdge on API 31 and up (androidx.activity is not
// served): always the API 29+ styler (EdgeToEdgeApi29).
package unnamed;

import android.app.Activity;

public final class ModernEdgeToEdge extends EdgeToEdgeLegacy {
    public ModernEdgeToEdge(Activity activity) {
        super(0, activity);
    }

    @Override
    protected StatusBarStyler styler() {
        // androidx.activity picks EdgeToEdgeApi30 from API 30 on.
        return new EdgeToEdgeApi29();
    }
}
