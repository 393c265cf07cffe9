package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

/**
 * Coroutine job contract covering lifecycle, cancellation, completion handlers and child
 * attachment.
 */
public interface CoroutineJob extends is0 {
    CancellationException getCancellationException();
    boolean isActive();
    m81 invokeOnCompletion(Function1 handler);
    Object join(Continuation continuation);
    boolean isCancelled();
    void cancel(CancellationException cause);
    m81 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
                                      Function1 handler);
    boolean start();
    ce0 attachChild(tj2 child);
}
