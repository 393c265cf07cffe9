// Closes the Storage auto-download picker: sets its flag false (kind 1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLambda implements Function0 {
    public final MutableValue flag;
    public final int kind;

    public ResetLambda(MutableValue flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is not read. Every instance only clears the flag.
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
