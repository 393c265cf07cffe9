/*
 * Coroutine-context element for a job's lifecycle: start it, cancel it with a cause, wait for it
 * by suspending in join, observe it through completion handlers and link child jobs to it through
 * attachChild.
 */
package unnamed;

import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineContext.Element {
    CancellationException getCancellationException();
    boolean isActive();
    DisposableHandle invokeOnCompletion(Function1 handler);
    /**
     * Continuation-passing form of a suspending call: the returned Object may be the suspension
     * marker.
     */
    Object join(Continuation continuation);
    boolean isCancelled();
    void cancel(CancellationException cause);
    /**
     * onCancelling lets the handler run when cancellation begins rather than at final completion,
     * and invokeImmediately runs it at once if the job is already in that state.
     */
    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
                                      Function1 handler);
    boolean start();
    ChildHandle attachChild(ChildJob child);
}
