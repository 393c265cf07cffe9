// Stand-in name for the settings row composable as CommonUtil calls it: SettingsComponents.settingRow.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsRows {
    private SettingsRows() {
    }

    public static void row(String title, String subtitle, String tag, Object icon, long tint, Function0 onClick, Boolean checked,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        SettingsComponents.settingRow(title, subtitle, tag, icon, tint, onClick, checked, onCheckedChange, composer, changed, defaults);
    }
}
