// Stand-in for an alert dialog's buttons lambda (Compose is not served): a row with the dismiss
// button (when given), then the confirm button.
package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogButtonsLambda implements Function2 {
    public final Function2 dismissButton;
    public final Function2 confirmButton;
    public final int kind;

    public DialogButtonsLambda(Function2 dismissButton, Function2 confirmButton, int kind) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startView(1112, LinearLayout::new);
        composer.startReplaceGroup(dismissButton != null ? 1 : 2);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        composer.endGroup();
        confirmButton.invoke(composer, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
