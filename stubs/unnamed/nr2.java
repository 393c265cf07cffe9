// Stand-in for the semantics blocks Material components give Modifier.semantics (Compose is not
// served): the stand-in has no semantics tree, so the block sets nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class nr2 implements Function1 {
    public final int kind;

    public nr2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
