package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Stand-ins for the library internals StateLambda.kt names (its library is not told by the first
// commit; nothing in the tree creates one): the owner with the source flow and the reference that
// keeps its latest value, and the collector that stores each value into that reference.
class LatestValueSource(val source: FlowSource, val latest: AtomicReference<Any?>)

class FlowSource(private val flow: Flow<Any?>) {
    fun flow(): Flow<Any?> = flow
}

class ReferenceCollector(private val latest: AtomicReference<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.set(value)
    }
}
