// Stand-in for the coroutine context type of kotlinx's exception handling path as the decompiled
// callers name it: a kotlin.coroutines.CoroutineContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineCtx extends CoroutineContext {
}
