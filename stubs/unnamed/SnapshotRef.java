// Stand-in for Compose's Snapshot as the decompiled callers hold it: its read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotRef {
    public final Function1 observer;

    public SnapshotRef(Function1 observer) {
        this.observer = observer;
    }

    public Function1 readObserver() {
        return observer;
    }
}
