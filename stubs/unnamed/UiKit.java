// Stand-in for Compose's materializeModifier and material3's AlertDialog as the settings screens name
// them (Compose is not served): NodeHelpers.materialize, Widgets.alertDialog.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiKit {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return NodeHelpers.materialize(composer, modifier);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, icon, colours..., properties). */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Function2 icon, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed) {
        Widgets.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed);
    }
}
