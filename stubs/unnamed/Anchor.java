// Stand-in for Compose's slot-table Anchor (Compose's slot table is not served; the stand-in composer keeps its own group tree): the group index it names.
package unnamed;

public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
