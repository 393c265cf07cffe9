// Stand-in for Compose's collectLatest-style collector (Compose is not served): each value starts the
// collector block in scope, cancelling the block still running for the previous value (its job is
// kept in activeJob).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LatestValueCollector(
    val activeJob: ProgressCache,
    val scope: CoroutineScope,
    val collector: (Any?, Any?) -> Any?,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (activeJob.value as Job?)?.cancel()
        activeJob.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // collector is a suspend (value) block compiled to (value, continuation).
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> collector(value, continuation) }
        }
    }
}
