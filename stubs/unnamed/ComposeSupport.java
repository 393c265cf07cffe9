// Stand-in for a Compose semantics setter without a value (Compose is not served): marks the
// semantics receiver (ComposeHolder) with the flag property (ResultDispatcher cases 0 and 7).
package unnamed;

import kotlin.Unit;

public final class ComposeSupport {
    public static final ResultSource FLAG = new ResultSource("Flag");

    private ComposeSupport() {
    }

    public static void release(ComposeHolder holder) {
        holder.onResult(FLAG, Unit.INSTANCE);
    }
}
