// Stand-in for Compose's LazyListState (Compose is not served): the first visible item of a list and
// its scroll offset. The stand-in's lists lay out all their items, so every item counts as visible
// and a scroll only moves the recorded first item.
package unnamed;

public class SyncTarget {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public SyncTarget(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** All items are laid out: the last visible one is the list's last. */
    public int lastVisibleIndex() {
        // Fixed here; Compose reads the last visible index from the list's layout info.
        return Integer.MAX_VALUE;
    }

    /** scrollToItem(index, offset): the first visible item becomes index. */
    public void snapTo(int index, int offset, boolean forceRemeasure) {
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = offset;
    }
}
