// Stand-in for the two coroutine bodies of a "run blocking on the caller's dispatcher" helper
// (kotlinx/Room internals, MultiSuspendLambda case 12): LoopTask runs the block and completes the
// deferred with its outcome; BlockingTask awaits that deferred.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class LoopTask(
    private val result: CompletableDeferred<Any?>,
    private val block: suspend (CoroutineScope) -> Any?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.complete(block(scope))
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        }
    }
}

class BlockingTask(
    private val result: CompletableDeferred<Any?>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = result.await()
}
