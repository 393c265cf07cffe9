// Stand-in for Compose's snapshot MutableState (Compose is not served): a value whose reads during
// a composition are remembered, so that setting another value recomposes the ComposeViews that
// read it. The decompiled callers also name it qn3 and MutableFlag.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class MutableValue {
    private volatile Object value;
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            synchronized (readers) {
                readers.add(composer);
            }
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ArrayList<Composer> toRecompose;
        synchronized (readers) {
            toRecompose = new ArrayList<>(readers);
        }
        for (Composer composer : toRecompose) {
            composer.invalidate();
        }
    }
}
