// Stand-in for Compose's Saver (Compose is not served): save a value to a saveable one and
// restore it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SaverPair {
    public final Function1<Object, Object> saveFn;
    public final Function1<Object, Object> restoreFn;

    public SaverPair(Function1<Object, Object> saveFn, Function1<Object, Object> restoreFn) {
        this.saveFn = saveFn;
        this.restoreFn = restoreFn;
    }
}
