// Stand-in for a semantics block setting customActions (kind 3); the stand-in keeps no semantics tree.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomActionsSetter implements Function1 {
    public final int kind;
    public final List actions;

    public CustomActionsSetter(int kind, List actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
