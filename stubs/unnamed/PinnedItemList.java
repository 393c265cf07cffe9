// Stand-in for Compose's LazyLayoutPinnedItemList: the items pinned while they are out of view.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PinnedItemList {
    public final List<PinnableItem> items = new ArrayList<>();
}
