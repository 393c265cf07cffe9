/*
 * Routes each emitted value through one behaviour picked by kind, casting first, second and third
 * to that behaviour's collaborators; Ref holders among them keep counters and flags alive across
 * emit calls, and a mismatched kind and argument set fails with a cast error at the first emit.
 */
package unnamed

import com.solvarex.app.playback.PlayerService
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several flow pipelines; [kind] selects what is done with each value.
 */
@Suppress("UNCHECKED_CAST")
class FlowValAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 5 hits the else branch, passing this context, threadStateOf(context) and a lambda
     * emitting into downstream.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, threadStateOf(context), forwardTo(downstream), 5)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val input = second as FilterInput
                (first as FlagState).value = if (value as Boolean) {
                    ((third as ValueState).value as (Any?, Any?) -> Boolean)(input.source.snapshot(), input.selection.value)
                } else {
                    // A false value clears the flag without calling the predicate.
                    false
                }
            }
            1 -> {
                // Drops values until the predicate first fails, then passes everything on.
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            2 -> {
                // Passes on the first value; the second is emitted and ends the collection.
                val consumed = ++(first as Ref.IntRef).element
                val downstream = second as FlowCollector<Any?>
                if (consumed >= 2) {
                    emitAndAbort(downstream, value, third)
                } else {
                    downstream.emit(value)
                }
            }
            3 -> {
                val downstream = first as FlowCollector<Any?>
                // The incoming value is ignored; each arrival re-runs the query and emits its
                // result.
                val result = queryOnDatabase(second as Database, true, false, third as (Any?) -> Any?)
                downstream.emit(result)
            }
            4 -> {
                val seconds = value as Pair<*, *>
                val backSeconds = (seconds.first as Number).toInt()
                val forwardSeconds = (seconds.second as Number).toInt()
                val player = first as PlayerEngine
                // Values arrive in seconds and are scaled to milliseconds, e.g. the pair (10, 30)
                // sets 10000 ms back and 30000 ms forward.
                player.setSeekBackIncrementMs(backSeconds * 1000L)
                player.setSeekForwardIncrementMs(forwardSeconds * 1000L)
                val session = second as MediaSessionHandle
                val service = third as PlayerService
                session.setCustomLayout(service.buildSeekLayout(backSeconds, forwardSeconds))
            }
            else -> runInContext(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
        }
    }
}

/**
 * Wraps downstream as the suspend lambda the else branch passes on.
 */
private fun forwardTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
