// Stand-in for the holder of Compose's current global snapshot (Compose is not served): record is
// its SnapshotRecord.
package unnamed;

public final class SnapshotHolder {
    public final Object record;

    public SnapshotHolder(Object record) {
        this.record = record;
    }
}
