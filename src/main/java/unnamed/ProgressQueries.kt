package unnamed

import kotlin.coroutines.Continuation

/**
 * MediaProgressRepository's writes of one row: kind 28 marks the progress of episode [first]
 * saved at time [second] as synced; kind 29 stores the progress row [second].
 */
class DbPairLambda(val kind: Int, val first: Any?, val second: Any?) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? {
        if (kind == 28) {
            // IS rather than = so that a null saved time matches a null column. A row written
            // again after this sync started has a newer time and stays pending.
            DbRows.execute(connection, "UPDATE media_progress SET pending_sync = 0 WHERE episode_id = ? AND last_update_epoch_ms IS ?", listOf(first, second))
        } else {
            DbRows.execute(connection, DbRows.UPSERT_PROGRESS, DbRows.progressValues(second as MediaProgressEntity))
        }
        return Unit
    }
}

/** Kind 19 reads every progress row; kind 18 drops the rows still waiting to be synced. */
class DbLambda(val kind: Int) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? {
        if (kind == 19) return DbRows.query(connection, "SELECT * FROM media_progress", emptyList(), DbRows::progress)
        // Every kind other than 19 runs the delete.
        DbRows.execute(connection, "DELETE FROM media_progress WHERE pending_sync = 1", emptyList())
        return Unit
    }
}

/** Stores progress rows, replacing those of the same episode. */
class DbListLambda(val kind: Int, val repository: MediaProgressRepository, val rows: List<MediaProgressEntity>) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? {
        // Rows are stored in list order, so if the list holds an episode twice, its last row wins.
        rows.forEach { DbRows.execute(connection, DbRows.UPSERT_PROGRESS, DbRows.progressValues(it)) }
        return Unit
    }
}

/** Reads the progress rows of a built "... IN (?, ...)" query. */
class DbQueryLambda(val kind: Int, val sql: String, val ids: List<String>) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? = DbRows.query(connection, sql, ids, DbRows::progress)
}

/** The body of mergeEpisodes' transaction: stores the merged rows. */
class DbTransactionLambda(
    val repository: MediaProgressRepository,
    val rows: List<MediaProgressEntity>,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend () -> Any? {
    /**
     * The rows are written in one writable transaction, so they all land or none do.
     */
    override suspend fun invoke(): Any? = DBUtil.perform(repository.database, false, true, DbListLambda(0, repository, rows))
}
