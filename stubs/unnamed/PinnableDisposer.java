// Stand-in for LazyLayoutPinnableItem's DisposableEffect (kind 27): on dispose, releases the item's pins.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PinnableDisposer implements Function1 {
    public final int kind;
    public final PinnableItem item;

    public PinnableDisposer(int kind, PinnableItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableResult) () -> {
            while (item.pinCount > 0) {
                item.release();
            }
        };
    }
}
