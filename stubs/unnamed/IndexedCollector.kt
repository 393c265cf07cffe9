package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Stand-in for the collect lambda of kotlinx-coroutines' combineInternal (private there), which
 * parallelTaskCoroutine runs on each combined flow: every value goes into the shared channel tagged
 * with its flow's index, then the worker yields so the other flows get their turn.
 */
class IndexedCollector(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
