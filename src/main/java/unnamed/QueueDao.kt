package unnamed

import kotlinx.coroutines.flow.Flow

/** The queue_items DAO: the Up Next queue, stored in play order. */
class QueueDao(val database: StateHolder) {
    suspend fun getAll(): List<QueueItemEntity> = DBUtil.perform(database, true, false, ::readAll) as List<QueueItemEntity>

    fun observeAll(): Flow<List<QueueItemEntity>> = DBUtil.observe(database, arrayOf("queue_items"), ::readAll)

    /** Replaces the whole queue in one transaction. */
    suspend fun replaceAll(items: List<QueueItemEntity>) {
        DBUtil.perform(database, false, true, { connection: SqlConnection ->
            DbRows.execute(connection, "DELETE FROM queue_items", emptyList())
            items.forEach { DbRows.execute(connection, DbRows.INSERT_QUEUE_ITEM, DbRows.queueItemValues(it)) }
        })
    }

    private fun readAll(connection: SqlConnection) =
        DbRows.query(connection, "SELECT * FROM queue_items ORDER BY position ASC", emptyList(), DbRows::queueItem)
}
