/*
 * Reads, upserts and clears rows of the sync_metadata table, with each call running through
 * DBUtil.perform on the shared database.
 */
package unnamed

/** The sync_metadata DAO: when each cached resource ("library", "podcast:<id>") was last fetched. */
class DatabaseTransactor(val database: StateHolder) {
    /**
     * The first lambda supplies the INSERT values and the UPDATE's two SET values; the second
     * supplies the resource key for the UPDATE's WHERE parameter.
     */
    private val upsertAdapter = EntityUpsertAdapter<CacheSyncEntry>(
        "INSERT INTO sync_metadata (resource_key, last_fetched_epoch_ms) VALUES (?, ?)",
        "UPDATE sync_metadata SET resource_key = ?, last_fetched_epoch_ms = ? WHERE resource_key = ?",
        { listOf(it.resourceKey, it.lastFetchedEpochMs) },
        { listOf(it.resourceKey) },
    )

    suspend fun lastSyncedAt(resourceKey: String): Long? = DBUtil.perform(database, true, false, DbQueryTask(24, resourceKey)) as Long?

    suspend fun upsert(entry: CacheSyncEntry) {
        DBUtil.perform(database, false, true, { connection: SqlConnection ->
            upsertAdapter.upsert(connection, entry)
        })
    }

    suspend fun deleteAll() {
        // No bound values, so every row is removed.
        DBUtil.perform(database, false, true, { connection: SqlConnection -> DbRows.execute(connection, "DELETE FROM sync_metadata", emptyList()) })
    }
}
