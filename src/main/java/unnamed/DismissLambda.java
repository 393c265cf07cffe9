// Closes a Storage dialog: sets its flag false (27: clear cache, 28: delete played).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLambda implements Function0 {
    public final MutableValue flag;
    public final int kind;

    public DismissLambda(MutableValue flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind does the same thing, so only the flag that was passed in decides which dialog
        // closes.
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
