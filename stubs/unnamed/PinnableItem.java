// Stand-in for Compose's LazyLayoutPinnableItem: an item that can be pinned (kept composed) and pins its
// parent while pinned.
package unnamed;

public final class PinnableItem {
    public final Object key;
    public final PinnedItemList pinnedList;
    public final MutableValue parentState = new MutableValue(null);
    public int index = -1;
    public int pinCount;
    public PinnableItem parentHandle;

    public PinnableItem(Object key, PinnedItemList pinnedList) {
        this.key = key;
        this.pinnedList = pinnedList;
    }

    public PinnableItem pin() {
        if (pinCount++ == 0) {
            pinnedList.items.add(this);
            PinnableItem parent = (PinnableItem) parentState.getValue();
            parentHandle = parent != null ? parent.pin() : null;
        }
        return this;
    }

    /**
     * Extra releases are ignored here, while Compose's LazyLayoutPinnableItem fails a check when
     * released with no pins.
     */
    public void release() {
        if (pinCount > 0 && --pinCount == 0) {
            pinnedList.items.remove(this);
            if (parentHandle != null) {
                parentHandle.release();
                parentHandle = null;
            }
        }
    }
}
