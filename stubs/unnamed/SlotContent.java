// Stand-in for Scaffold's slot wrappers (kind 2 bottom bar, 3 FAB, 4 snackbar host, 5 top bar): compose the slot.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final int kind;
    public final Function2 slot;

    public SlotContent(int kind, Function2 slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return slot.invoke(composer, changed);
    }
}
