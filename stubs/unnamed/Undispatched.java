// Stand-in for kotlinx's startUndispatchedOrReturn: runs the block at once with the coroutine as its continuation; its result, or COROUTINE_SUSPENDED.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Undispatched {
    private Undispatched() {
    }

    public static Object startUndispatched(LaunchedJob coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        // alwaysRethrow is ignored and the coroutine is never completed here, unlike kotlinx.
        return block.invoke(receiver, coroutine);
    }
}
