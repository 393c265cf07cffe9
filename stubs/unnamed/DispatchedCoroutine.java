// Stand-in for kotlinx's DispatchedCoroutine (withContext on another dispatcher): decision 0 undecided, 1 suspended, 2 resumed; when it completes after the caller suspended, the caller's continuation is resumed with the result.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class DispatchedCoroutine extends ScopedCoroutine {
    public static final AtomicIntegerFieldUpdater DECISION = AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "decision");

    public volatile int decision;

    public DispatchedCoroutine(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    protected void afterCompletion(Object state) {
        if (!DECISION.compareAndSet(this, 0, 2)) {
            Object result = state();
            // Resumes the caller on this thread, unlike kotlinx, which dispatches through the
            // caller's interceptor.
            continuation.resumeWith(result instanceof FailedState ? ResultKt.createFailure(((FailedState) result).cause) : result);
        }
    }
}
