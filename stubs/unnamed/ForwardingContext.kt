// Stand-in for Coil Compose's deferred-dispatch coroutine context (Coil is not served): the
// painter scope's context, seen through a wrapper so the painter's job gets a scope of its own.
package unnamed

import kotlin.coroutines.CoroutineContext

class ForwardingContext(context: CoroutineContext) : CoroutineContext by context
