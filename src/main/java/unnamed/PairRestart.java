/*
 * One restart class serves two composables by switching on kind. It keeps first and second as
 * plain Objects and casts them to the parameter types of the call that kind selects.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambdas of two-argument composables, by kind: 12 UpNextUi.EmptyStateLabel(modifier, content),
 * 17 UpNextUi.UpNextScreen(onConnectSource, viewModel). Each composes it again with the same arguments.
 */
public final class PairRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public PairRestart(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Any kind other than 12 or 17 throws IllegalStateException. A matching kind whose fields
        // hold the wrong types fails with ClassCastException at the cast.
        switch (kind) {
            case 12:
                // Both branches pass the same flags: the stored value with bit 0 set.
                UpNextUi.EmptyStateLabel((Modifier) first, (ComposableLambda) second, (Composer) composer, FlagUtils.updateChangedFlags(changed | 1));
                break;
            case 17:
                UpNextUi.UpNextScreen((Function0) first, (UpNextViewModel) second, (Composer) composer, FlagUtils.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
