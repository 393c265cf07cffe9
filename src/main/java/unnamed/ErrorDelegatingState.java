/*
 * A CoroutineContext that holds a Throwable next to a delegate context and forwards fold, get,
 * minusKey and plus straight to the delegate. Because minusKey and plus return the delegate's
 * result, the contexts they produce contain neither this wrapper nor its exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ErrorDelegatingState implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;

    public ErrorDelegatingState(CoroutineContext delegate, Throwable exception) {
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
