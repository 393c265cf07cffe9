// Stand-in for a semantics block (kind 12: the Up Next screen's testTagsAsResourceId); the stand-in keeps no
// semantics tree.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SemanticsSetter implements Function1 {
    public final int kind;

    public SemanticsSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
