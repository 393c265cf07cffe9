// Stand-in for ContinuationInterceptor.Key as CommonUtil names it: a ContextElements context answers it with its interceptor.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey implements CoroutineContext.Key<Interceptor> {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
