// Stand-in for kotlinx's ScopeCoroutine (withContext in the same context): completes into the caller's continuation.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class ScopedCoroutine extends LaunchedJob {
    public final Continuation continuation;

    /**
     * This class adds no completion step; kotlinx's ScopeCoroutine resumes the caller's
     * continuation with the result.
     */
    public ScopedCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }
}
