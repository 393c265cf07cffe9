package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Adapts a Function2 lambda to PointerInputEventHandler so it can be compared by the lambda it holds.
 */
public final class PointerHandlerWrapper implements PointerInputEventHandler, fy1 {
    public final Function2 handler;

    public PointerHandlerWrapper(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final sx1 b() {
        return handler;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is decided by the wrapped handler, so two wrappers of the same handler are
        // equal and pointer input is not restarted.
        return ((other instanceof PointerInputEventHandler) && (other instanceof fy1))
                ? di2.u(this.handler, ((fy1) other).b()) : false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final Object invoke(yj4 scope, Continuation continuation) {
        return this.handler.p(scope, continuation);
    }
}
