// Stand-in for kotlinx's updateThreadContext / restoreThreadContext as CommonUtil names them.
package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContexts {
    private ThreadContexts() {
    }

    public static Object update(ContextElements context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context.context, countOrElement);
    }

    public static void restore(ContextElements context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context.context, oldState);
    }
}
