// Stand-in for a Compose snapshot's record (Compose is not served): its version, which moves on
// with every applied change.
package unnamed;

public final class SnapshotRecord {
    public int version;
}
