// Stand-ins for the Compose tap-handler pieces WrappedCollector and ViewTransitionAction use (Compose is not
// served; their library classes are not identified, the names are the first commit's or taken from what they do).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The handle WrappedCollector's tap (kind 1) publishes in its result state while its job runs; end() finishes it. */
class JobHandle {
    @JvmField
    val job = Job()

    fun end() {
        job.complete()
    }
}

/** WrappedCollector's launched job (kind 1): runs until the published handle is ended. */
class HandleWaitTask(private val handle: JobHandle, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handle.job.join()
}

/**
 * WrappedCollector's DisposableEffect result (kind 0): when the effect leaves the composition, a running handle
 * is ended and cleared, and a set loading flag is cleared with the slot told.
 */
class CollectorAdapter(
    private val slot: Function0<*>,
    private val loading: MutableValue,
    private val result: MutableValue,
    scope: CoroutineScope,
) : DisposableResult {
    override fun dispose() {
        (result.value as? JobHandle)?.end()
        result.value = null
        if (loading.value == true) {
            loading.value = false
            slot.invoke()
        }
    }
}

/** The handler ViewTransitionAction's tap hands its two states to: the block its maker gives. */
class OffsetHandler(@JvmField val block: suspend (MutableValue, MutableValue) -> Unit)

/** ViewTransitionAction's launched job (kind 11): runs the handler on the two states. */
class OffsetTask(
    private val handler: OffsetHandler,
    private val first: MutableValue,
    private val second: MutableValue,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.block(first, second)
}
