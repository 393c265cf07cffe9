/*
 * Collects the source's items into a ListAppender built on a new empty list, the query and the
 * kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ListCollector(
    val source: ItemSource,
    val query: ItemConsumer,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any?>()
        source.items().collect(ListAppender(list, query, kind))
    }
}
