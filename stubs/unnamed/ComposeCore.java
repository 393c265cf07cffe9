// Stand-in for Compose's materializeModifier and Material's AlertDialog as CommonUtil names them: UiKit / Widgets.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCore {
    private ComposeCore() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return UiKit.materializeModifier(composer, (Modifier) modifier);
    }

    /**
     * Unlike Material 3's AlertDialog, no shape or tonalElevation parameters; icon follows title
     * and text.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Function2 icon, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed) {
        Widgets.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed);
    }
}
