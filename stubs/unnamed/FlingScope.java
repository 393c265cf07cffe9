// Stand-in for Compose's LazyLayoutScrollScope (Compose is not served): the list state and scroll
// scope an animated scroll to an item works on.
package unnamed;

public final class FlingScope {
    public final Object syncTarget;
    public final Object scroller;

    public FlingScope(SyncTarget syncTarget, ScrollHandler scroller) {
        this.syncTarget = syncTarget;
        this.scroller = scroller;
    }

    public int firstVisibleIndex() {
        return ((SyncTarget) syncTarget).firstVisibleItemIndex;
    }

    /** The scroll offset of the item at index from the top of the list: the stand-in lays no items out, so 0. */
    public static int offsetOf(FlingScope scope, int index) {
        return 0;
    }
}
