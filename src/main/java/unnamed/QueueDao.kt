package unnamed

import kotlinx.coroutines.flow.Flow

/** The queue_items DAO: the Up Next queue, stored in play order. */
class QueueDao(val database: StateHolder) {
    suspend fun getAll(): List<QueueItemEntity> = DBUtil.perform(database, true, false, ::readAll) as List<QueueItemEntity>

    fun observeAll(): Flow<List<QueueItemEntity>> = DBUtil.observe(database, arrayOf("queue_items"), ::readAll)

    /** Replaces the whole queue in one transaction (the first commit's DELETE: ResultDispatcher case 14). */
    suspend fun replaceAll(items: List<QueueItemEntity>) {
        // The delete and the inserts share one transaction, so observers never see a half-replaced
        // queue. Rows are inserted in list order.
        DBUtil.perform(database, false, true, { connection: SqlConnection ->
            ResultDispatcher(14).invoke(connection)
            items.forEach { DbRows.execute(connection, DbRows.INSERT_QUEUE_ITEM, DbRows.queueItemValues(it)) }
        })
    }

    /** The first commit's queue_items query (ResultDispatcher case 15: the rows in play order). */
    @Suppress("UNCHECKED_CAST")
    private fun readAll(connection: SqlConnection) = ResultDispatcher(15).invoke(connection) as List<QueueItemEntity>
}
