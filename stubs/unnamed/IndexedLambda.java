// Stand-in for two library lambdas CommonUtil makes by kind: 2, withContext's fold (has the context a copyable thread-context element?); 11, the holder registry's save (the holder's values).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class IndexedLambda implements Function2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        if (kind == 2) {
            return (Boolean) a || b instanceof CopyableThreadContextElement;
        }
        return b instanceof RegistryWrapper ? ((RegistryWrapper) b).holder.saved : null;
    }
}
