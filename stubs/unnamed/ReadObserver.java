// Stand-in for Compose's OwnerSnapshotObserver: observeReads runs the block (the stand-in composer recomposes on
// every state change, so reads are not recorded).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadObserver {
    public final ReadObserver observer = this;

    public void observeReads(Object scope, Function1 onChanged, Function0 block) {
        block.invoke();
    }
}
