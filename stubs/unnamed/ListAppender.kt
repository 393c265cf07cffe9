package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Stand-ins for the library internals ListCollector.kt names (a toList-style collect whose library
// the first commit does not tell; nothing in the tree creates one): ItemSource hands out the flow of
// items, ItemConsumer is the query the collection is made for, and ListAppender appends every item
// it is given to the list.
class ItemSource(private val items: Flow<Any?>) {
    fun items(): Flow<Any?> = items
}

class ItemConsumer

class ListAppender(private val list: MutableList<Any?>, val query: ItemConsumer, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
    }
}
