// Stand-in for Compose's semantics helpers MultiFunction kinds 7 and 16 call (Compose is not
// served): invisibleToUser() sets the InvisibleToUser key.
package unnamed;

import kotlin.Unit;

public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static void apply(ComposeHolder holder) {
        holder.onResult(SemanticsKeys.invisibleKey, Unit.INSTANCE);
    }
}
