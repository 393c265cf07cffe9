// Stand-in for kotlin's CoroutineContext as CommonUtil declares it: a CoroutineContext handing on to the real context it wraps (plus gives a ContextElements again).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ContextElements implements CoroutineContext {
    public final CoroutineContext context;

    public ContextElements(CoroutineContext context) {
        this.context = context;
    }

    public static ContextElements of(CoroutineContext context) {
        return context instanceof ContextElements ? (ContextElements) context : new ContextElements(context);
    }

    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof ContextElements ? ((ContextElements) context).context : context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    /** fold with its arguments in the order CommonUtil passes them (operation, initial). */
    public Object fold(Function2 operation, Object initial) {
        return context.fold(initial, operation);
    }

    @Override
    public ContextElements plus(CoroutineContext other) {
        return of(context.plus(unwrap(other)));
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }
}
