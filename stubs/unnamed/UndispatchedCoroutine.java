// Stand-in for kotlinx's UndispatchedCoroutine: savedContext is the context whose thread-context elements are switched around the block.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class UndispatchedCoroutine extends ScopedCoroutine {
    public final ContextElements savedContext;

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
        this.savedContext = ContextElements.of(context);
    }
}
