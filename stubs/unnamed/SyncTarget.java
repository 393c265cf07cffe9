// Stand-in for Compose's LazyListState (Compose is not served): the first visible item of a list and
// its scroll offset. The stand-in's lists show all their items, so nothing scrolls it.
package unnamed;

public class SyncTarget {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public SyncTarget(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
