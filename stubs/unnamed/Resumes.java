// Stand-in for kotlinx's resumeCancellableWith as CommonUtil names it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class Resumes {
    private Resumes() {
    }

    public static void resumeCancellable(Continuation continuation, Object value) {
        // Resumes at once; kotlinx dispatches first and checks for cancellation.
        continuation.resumeWith(value);
    }
}
