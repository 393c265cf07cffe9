// Stand-in for Material 3's AlertDialogContent (Compose is not served): the inside of an alert dialog
// as plain views: a vertical LinearLayout with the icon, title and text (those given), then the buttons.
package unnamed;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

public final class TransitionRunner {
    private TransitionRunner() {
    }

    /**
     * AlertDialogContent(buttons, icon, title, text, shape, containerColor, buttonContentColor, iconContentColor,
     * titleContentColor, textContentColor).
     */
    public static void run(Function2 buttons, Function2 icon, Function2 title, Function2 text, Converter shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor,
            long textContentColor, Composer composer, int changed) {
        // Shape and all colours are ignored here, unlike Material 3, which applies them.
        composer.startView(1111, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        Function2[] parts = {icon, title, text, buttons};
        for (int i = 0; i < parts.length; i++) {
            composer.startReplaceGroup(parts[i] != null ? 1 + i : 100 + i);
            if (parts[i] != null) {
                parts[i].invoke(composer, 0);
            }
            composer.endGroup();
        }
        composer.endNode();
    }
}
