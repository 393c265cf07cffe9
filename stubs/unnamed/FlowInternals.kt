// Stand-ins for the internals the merged flow collector FlowValAction (PlaybackFlowAction.kt) calls:
// kotlinx-coroutines' internal flow helpers (take's emitAbort, flowOn's undispatched emit, the thread
// context count; internal to kotlinx, so not callable from here), Room's query flow step
// (DBUtil.perform on the database) and the state holders of Compose's text-field filter.
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/** Room's database as the query flow step names it. */
typealias Database = StateHolder

/** The player engine whose seek increments follow the skip settings. */
typealias PlayerEngine = ExoPlayerEngine

/** The media session whose custom layout holds the skip buttons. */
typealias MediaSessionHandle = PlaybackSession

/** A Boolean state the text-field filter writes. */
class FlagState(@JvmField var value: Boolean)

/** A state holding any value (the filter's predicate, a selection). */
class ValueState(@JvmField var value: Any?)

/** What the text-field filter reads: the text's current snapshot and the selection. */
class FilterInput(@JvmField val source: SnapshotSource, @JvmField val selection: ValueState)

fun interface SnapshotSource {
    fun snapshot(): Any?
}

/** Thrown to end a collection early (kotlinx's AbortFlowException): [owner] is the collector that ended it. */
class FlowAbort(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

/** take()'s last element: passed on, then the collection of [owner] ends. */
suspend fun emitAndAbort(downstream: FlowCollector<Any?>, value: Any?, owner: Any?) {
    downstream.emit(value)
    throw FlowAbort(owner)
}

/** How many thread-context elements [context] holds (kotlinx's threadContextElements). */
fun threadStateOf(context: CoroutineContext): Any = context.fold(0) { count, element ->
    if (element is ThreadContextElement<*>) count + 1 else count
}

/** flowOn's emit back in the collector's [context] (kotlinx's withContextUndispatched). */
suspend fun runInContext(context: CoroutineContext, value: Any?, threadState: Any?, block: suspend (Any?) -> Unit) {
    // The block may be dispatched to another thread and threadState is ignored, unlike kotlinx's
    // withContextUndispatched, which starts the block undispatched in the current thread.
    withContext(context) { block(value) }
}

/** A query of Room's query flow: [block] on the database's connection. */
suspend fun queryOnDatabase(database: Database, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    DBUtil.perform(database, isReadOnly, inTransaction, block)
