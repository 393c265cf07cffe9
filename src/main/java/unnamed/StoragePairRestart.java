// Restart blocks of two CommonUtil composables taking two values: 13, PaddedScrollColumn(padding, content);
// 15, DeletePlayedRow(state, onClick).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoragePairRestart implements Function2 {
    /**
     * What a and b hold depends on kind: for 13 a PaddingSpec and a TrackedLambda, otherwise a
     * StorageState and a Function0. A mismatch fails with ClassCastException in invoke.
     */
    public final Object a;
    public final Object b;
    public final int changed;
    public final int kind;

    public StoragePairRestart(Object a, Object b, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only 13 selects the column; every other kind calls DeletePlayedRow again. Both calls
        // pass the flags with the lowest bit set.
        if (kind == 13) {
            CommonUtil.PaddedScrollColumn((PaddingSpec) a, (TrackedLambda) b, (CompositionWriter) composer, changed | 1);
        } else {
            CommonUtil.DeletePlayedRow((StorageState) a, (Function0) b, (CompositionWriter) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
