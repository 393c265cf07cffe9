// Stand-in for Compose's Snapshot.current / makeCurrentNonObservable / restoreNonObservable: the stand-in has
// no snapshots, so there is no current one and nothing to restore.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotHelpers {
    private SnapshotHelpers() {
    }

    public static SnapshotRef current() {
        // Null here, while Compose's Snapshot.current always gives a snapshot, the global one when
        // no other is current.
        return null;
    }

    public static SnapshotRef makeCurrent(SnapshotRef snapshot) {
        return snapshot;
    }

    public static void restore(SnapshotRef snapshot, SnapshotRef previous, Function1 readObserver) {
    }
}
