// Stand-in for Compose's snapshot MutableState (Compose is not served): a value whose reads during
// a composition are remembered, so that setting another value recomposes the ComposeViews that
// read it (and wakes the snapshot flows that read it). The decompiled callers also name it qn3 and MutableFlag.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class MutableValue implements qn3 {
    /** Told (once) of the next change of every state read on this thread while it is set (see Effects.snapshotFlow). */
    static final ThreadLocal<Runnable> readObserver = new ThreadLocal<>();

    private volatile Object value;
    private final Set<Object> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Object reader = readObserver.get();
        if (reader == null) {
            reader = Composer.current;
        }
        if (reader != null) {
            synchronized (readers) {
                readers.add(reader);
            }
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        // Visible at once to every thread; Compose isolates writes until their snapshot is
        // applied.
        this.value = value;
        ArrayList<Object> toTell;
        synchronized (readers) {
            toTell = new ArrayList<>(readers);
            readers.removeIf(reader -> reader instanceof Runnable);
        }
        for (Object reader : toTell) {
            if (reader instanceof Composer) {
                ((Composer) reader).invalidate();
            } else {
                ((Runnable) reader).run();
            }
        }
    }
}
