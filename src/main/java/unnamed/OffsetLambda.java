package unnamed;

import kotlin.jvm.functions.Function1;

/** The player sheet's slide offset; kind 3: the full height (the sheet slides in from the bottom). */
public final class OffsetLambda implements Function1 {
    public final int kind;

    public OffsetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        // The full height itself is the offset, so the sheet starts one full height down. A
        // non-Integer argument throws.
        return (Integer) fullHeight;
    }
}
