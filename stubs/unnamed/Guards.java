// Stand-in for the checks of Compose's animateScrollToItem (Compose is not served): whether the
// target item is visible, and whether the scroll has gone past it (forward: the first visible item
// is after it; backward: before it).
package unnamed;

public final class Guards {
    public static boolean isTargetVisible(FlingScope scope, int index) {
        SyncTarget state = (SyncTarget) scope.syncTarget;
        return index >= state.firstVisibleItemIndex && index <= state.lastVisibleIndex();
    }

    public static boolean hasOvershot(boolean backward, FlingScope scope, int index, int offset) {
        SyncTarget state = (SyncTarget) scope.syncTarget;
        int first = state.firstVisibleItemIndex;
        int firstOffset = state.firstVisibleItemScrollOffset;
        if (backward) {
            return first < index || (first == index && firstOffset < offset);
        }
        return first > index || (first == index && firstOffset > offset);
    }
}
