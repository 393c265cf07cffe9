// Stand-in for kotlin's ContinuationInterceptor as CommonUtil declares it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Interceptor extends CoroutineContext.Element {
}
