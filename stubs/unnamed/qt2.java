// Stand-in for Compose's LazyListItemInfo (short name kept from the first commit's reorder callback):
// a laid-out list item's index and key (field i).
package unnamed;

public final class qt2 {
    public final int index;
    public final Object i;

    public qt2(int index, Object key) {
        this.index = index;
        this.i = key;
    }
}
