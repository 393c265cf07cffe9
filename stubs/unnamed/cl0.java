// Stand-in holder for Material's default snackbar host content under the short name the decompiled
// code uses (Compose is not served): a = { data -> Snackbar(data) }.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class cl0 {
    public static final ComposableLambdaImpl a = new ComposableLambdaImpl((Function3) (data, composer, changed) -> {
        bk5 snackbar = (bk5) data;
        // Only the message is shown here; Material's Snackbar also shows the action label as a
        // button.
        Widgets.text(snackbar.message, Modifier.testTag(EmptyModifier.INSTANCE, "snackbar"), ColorValues.Unspecified, 0L, null, 0L,
                null, 0L, 0, true, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }, false, -1);

    private cl0() {
    }
}
