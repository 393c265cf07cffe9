/*
 * Wraps a Function2 as a PointerInputEventHandler: invoke hands the scope and continuation
 * straight to the lambda, and equality and hashing follow the held lambda, so two wrappers around
 * equal lambdas compare equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Adapts a Function2 lambda to PointerInputEventHandler so it can be compared by the lambda it holds.
 */
public final class PointerHandlerWrapper implements PointerInputEventHandler, FunctionAdapter {
    public final Function2 handler;

    public PointerHandlerWrapper(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final Function getFunctionDelegate() {
        return handler;
    }

    @Override
    public final boolean equals(Object other) {
        // Another object matches only if it is both a PointerInputEventHandler and a
        // FunctionAdapter and its delegate equals this handler. Anything else, null included,
        // gives false.
        return ((other instanceof PointerInputEventHandler) && (other instanceof FunctionAdapter))
                ? Intrinsics.areEqual(this.handler, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final Object invoke(yj4 scope, Continuation continuation) {
        return this.handler.invoke(scope, continuation);
    }
}
