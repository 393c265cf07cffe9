// The Storage dialogs' buttons (TextButton): 10 Clear and 11 Cancel of the clear-cache dialog, 12 Delete and 13 Cancel of the delete-played dialog.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2, LambdaBlock {
    public final int kind;
    public final Function0 onClick;

    public ButtonLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kinds 10 and 12 are the confirm buttons; 11 and 13 fall through to Cancel. For example,
        // kind 13 gives the label Cancel and the tag delete_played_cancel, because 13 is not below
        // 12 and is neither 10 nor 12.
        String label = kind == 10 ? "Clear" : kind == 12 ? "Delete" : "Cancel";
        String tag = (kind < 12 ? "clear_cache_" : "delete_played_") + (kind == 10 || kind == 12 ? "confirm" : "cancel");
        // The content lambda draws only the label text. onClick is passed straight through, and
        // the button is always enabled.
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null, (scope, c, ch) -> {
            Widgets.text(label, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                    (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
