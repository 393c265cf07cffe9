// Stand-in for a single-choice dialog as CommonUtil calls it (Material's AlertDialog with radio rows; Compose is not served): in place, the title, the description and one button per option (tagged tag_option, the selected one marked), then Cancel.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Pickers {
    private Pickers() {
    }

    public static void choiceDialog(String title, List options, Object selected, Function1 label, String tag, Function1 onSelect,
            Function0 onDismiss, String description, Composer composer, int changed, int defaults) {
        Widgets.dialog(onDismiss, (c, ch) -> {
            Composer dialogComposer = (Composer) c;
            Widgets.text(title, Modifier.testTag(EmptyModifier.INSTANCE, tag + "_title"), ColorValues.Unspecified, 0L, null, 0L, null, 0L,
                    0, true, 0, 0, null, dialogComposer, 0, 0, 0);
            Widgets.text(description, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                    dialogComposer, 0, 0, 0);
            for (Object option : options) {
                String text = (option.equals(selected) ? "\u2713 " : "") + label.invoke(option);
                dialogComposer.startGroup(option.hashCode());
                Widgets.button(() -> onSelect.invoke(option), Modifier.testTag(EmptyModifier.INSTANCE, tag + "_" + option), true, null,
                        null, null, (s, bc, bch) -> {
                            Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0,
                                    null, (Composer) bc, 0, 0, 0);
                            return Unit.INSTANCE;
                        }, dialogComposer, 0, 0);
                dialogComposer.endGroup();
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
