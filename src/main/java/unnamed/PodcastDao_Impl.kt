/*
 * Runs PodcastDao's queries on the podcasts table through DBUtil. One-off reads and writes go
 * through perform: read passes true, false, while write and the batch inserts pass false, true.
 * The observe methods wrap a query in a Flow tied to the podcasts table. Rows become Podcast
 * through podcastRow, or PodcastEntity through DbRows.podcast.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** PodcastDao's queries (what Room generates from its annotations). */
class PodcastDao_Impl(database: StateHolder) : PodcastDao(database) {
    /**
     * Columns are looked up by name, so the order SELECT * returns them in does not matter; id is
     * read as a long and narrowed to Int.
     */
    private fun podcastRow(row: SqlStatement) = Podcast(
        row.getLong(SqlStatementUtil.getColumnIndexOrThrow(row, "id")).toInt(),
        row.getText(SqlStatementUtil.getColumnIndexOrThrow(row, "name")),
        row.getText(SqlStatementUtil.getColumnIndexOrThrow(row, "playlistName")),
        row.getLong(SqlStatementUtil.getColumnIndexOrThrow(row, "created")),
    )

    /**
     * The result of perform is cast unchecked to List<T>, so row must produce T.
     */
    private suspend fun <T> read(sql: String, values: List<Any?>, row: (SqlStatement) -> T): List<T> =
        DBUtil.perform(db, true, false, { connection: SqlConnection -> DbRows.query(connection, sql, values, row) }) as List<T>

    private suspend fun write(sql: String, values: List<Any?>) {
        DBUtil.perform(db, false, true, { connection: SqlConnection -> DbRows.execute(connection, sql, values) })
    }

    /**
     * One placeholder per value, so the IN list lines up with the values bound after it; three ids
     * give three placeholders.
     */
    private fun inList(count: Int) = StringBuilder().also { SqlPlaceholders.append(count, it) }

    /**
     * The term is bound twice, once per ?, and both sides are lowercased, so "Tech" matches a name
     * "My tech talk"; results come newest first, at most 20.
     */
    override suspend fun findByQuery(query: String): List<Podcast> =
        read("SELECT * FROM podcasts WHERE LOWER(name) LIKE '%' || LOWER(?) || '%' OR LOWER(playlistName) LIKE '%' || LOWER(?) || '%' ORDER BY created DESC LIMIT 20", listOf(query, query), ::podcastRow)

    override suspend fun findByIds(ids: ArrayList<Int>): List<Podcast> =
        read("SELECT * FROM podcasts WHERE id IN (${inList(ids.size)})", ids, ::podcastRow)

    override fun observePodcasts(): Flow<List<Podcast>> = DBUtil.observe(db, arrayOf("podcasts")) { connection ->
        DbRows.query(connection, "SELECT * FROM podcasts ORDER BY created DESC ", emptyList(), ::podcastRow)
    }

    /**
     * All rows go into one perform call; INSERT OR REPLACE overwrites a row with the same id.
     */
    override suspend fun insertAll(list: ArrayList<Podcast>) {
        DBUtil.perform(db, false, true, { connection: SqlConnection ->
            list.forEach { DbRows.execute(connection, "INSERT OR REPLACE INTO podcasts (id, name, playlistName, created) VALUES (?, ?, ?, ?)", listOf(it.id, it.name, it.playlistName, it.created)) }
        })
    }

    override suspend fun deleteAll() = write("DELETE FROM podcasts", emptyList())

    override suspend fun deleteNotIn(withIds: List<Int>) = write("DELETE FROM podcasts WHERE id NOT IN (${inList(withIds.size)})", withIds)

    override suspend fun findById(id: String): PodcastEntity? = DBUtil.perform(db, true, false, DbQueryTask(19, id)) as PodcastEntity?

    override fun observeAll(): Flow<List<PodcastEntity>> = DBUtil.observe(db, arrayOf("podcasts")) { connection ->
        DbRows.query(connection, "SELECT * FROM podcasts ORDER BY title COLLATE NOCASE ASC", emptyList(), DbRows::podcast)
    }

    override suspend fun upsert(list: List<PodcastEntity>) {
        DBUtil.perform(db, false, true, { connection: SqlConnection ->
            list.forEach { DbRows.execute(connection, DbRows.UPSERT_PODCAST, DbRows.podcastValues(it)) }
        })
    }

    override fun observePodcasts(podcastId: String): Flow<PodcastEntity?> =
        DBUtil.observe(db, arrayOf("podcasts")) { connection -> DbQueryTask(20, podcastId).invoke(connection) as PodcastEntity? }

    override suspend fun saveAll(list: List<PodcastEntity>) = upsert(list)

    override suspend fun deleteMissing(ids: List<String>) = write("DELETE FROM podcasts WHERE id NOT IN (${inList(ids.size)})", ids)

    override suspend fun getAll(): List<PodcastEntity> = read("SELECT * FROM podcasts", emptyList(), DbRows::podcast)
}
