package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Context that delegates every operation; the stored exception is not used by any of them.
 */
public final class ErrorDelegatingState implements ExecutionContext {
    public final ExecutionContext delegate;
    public final Throwable exception;

    public ErrorDelegatingState(ExecutionContext delegate, Throwable exception) {
        // The delegate must be non-null, since every method calls it directly.
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return this.delegate.plus(context);
    }
}
