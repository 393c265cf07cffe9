/*
 * Collects one flow from a shared array and forwards its items, tagged with their index, to a
 * shared channel until every task has finished.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

suspend fun parallelTaskCoroutine(
    tasks: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    completion: SendChannel<Any?>,
) {
    try {
        tasks[index].collect(IndexedCollector(completion, index))
    } finally {
        // The last task to finish closes the shared signal.
        val s = remaining.decrementAndGet()
        // The finally block means failed or cancelled tasks also count down.
        if (s == 0) {
            completion.close(null)
        }
    }
}
