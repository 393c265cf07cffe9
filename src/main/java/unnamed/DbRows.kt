/*
 * Maps podcasts, episodes, media progress and queue items between entity objects and SQLite rows.
 * Each entity has a row reader that looks up columns by name, and a values function whose list
 * order matches the column order of its INSERT constant, so bind can fill the placeholders by
 * position. execute runs a statement once, and query collects every result row through a reader.
 */
package unnamed

/** Statements and row mappings of the hand-written DAO code (the part Room generates). */
object DbRows {
    /**
     * INSERT OR REPLACE replaces any row that clashes on a unique key, so each constant acts as an
     * upsert. Each placeholder count equals the length of its values list: 12 podcast, 11 episode,
     * 9 progress, 10 queue.
     */
    const val UPSERT_PODCAST = "INSERT OR REPLACE INTO podcasts (id, libraryId, title, author, description, cover_url, feed_url, language, explicit, episode_count, details_loaded, added_at_epoch_ms) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    const val UPSERT_EPISODE = "INSERT OR REPLACE INTO episodes (id, podcast_id, title, description, published_at_epoch_ms, duration_seconds, play_state, chapters_json, notes, transcript_json, cf_content_hash) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    const val UPSERT_PROGRESS = "INSERT OR REPLACE INTO media_progress (episode_id, podcast_id, is_finished, progress_fraction, position_ms, last_update_epoch_ms, duration_ms, started_at_epoch_ms, pending_sync) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
    const val INSERT_QUEUE_ITEM = "INSERT OR REPLACE INTO queue_items (position, episode_id, podcast_id, title, show_name, cover_url, duration_ms, source_url, source_mime_type, start_at_ms) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

    fun bind(statement: SqlStatement, values: List<Any?>) {
        // SQLite parameters are 1-based, so values[0] binds to the first placeholder.
        values.forEachIndexed { i, value ->
            when (value) {
                // Booleans are stored as 1 or 0. Float and Double go through bindDouble, and other
                // Numbers through toLong. Any other non-null value must be a ByteArray, or the
                // cast throws ClassCastException.
                null -> statement.bindNull(i + 1)
                is String -> statement.bindText(i + 1, value)
                is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                is Number -> if (value is Float || value is Double) statement.bindDouble(i + 1, value.toDouble()) else statement.bindLong(i + 1, value.toLong())
                else -> statement.bindBlob(i + 1, value as ByteArray)
            }
        }
    }

    fun execute(connection: SqlConnection, sql: String, values: List<Any?>) {
        // use closes the statement even if binding or stepping throws; the single step's result is
        // ignored.
        connection.prepare(sql).use { bind(it, values); it.step() }
    }

    fun <T> query(connection: SqlConnection, sql: String, values: List<Any?>, read: (SqlStatement) -> T): List<T> =
        connection.prepare(sql).use { statement ->
            bind(statement, values)
            val rows = ArrayList<T>()
            // step returns true while a row is available, so the reader runs once per row; no rows
            // gives an empty list.
            while (statement.step()) rows.add(read(statement))
            rows
        }

    /**
     * Lookup by name keeps the readers independent of the SELECT's column order; a missing column
     * throws.
     */
    private fun SqlStatement.text(name: String) = getText(SqlStatementUtil.getColumnIndexOrThrow(this, name))

    /**
     * isNull is checked first so nullable columns come back as null.
     */
    private fun SqlStatement.textOrNull(name: String) =
        SqlStatementUtil.getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }

    private fun SqlStatement.long(name: String) = getLong(SqlStatementUtil.getColumnIndexOrThrow(this, name))

    private fun SqlStatement.longOrNull(name: String) =
        SqlStatementUtil.getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it) }

    /**
     * explicit and details_loaded are read back as != 0, the reverse of bind's 1 or 0, and
     * episode_count is narrowed to Int.
     */
    fun podcast(row: SqlStatement) = PodcastEntity(
        row.text("id"), row.text("libraryId"), row.text("title"), row.text("author"), row.text("description"),
        row.textOrNull("cover_url"), row.textOrNull("feed_url"), row.textOrNull("language"), row.long("explicit") != 0L,
        row.long("episode_count").toInt(), row.long("details_loaded") != 0L, row.longOrNull("added_at_epoch_ms"),
    )

    fun podcastValues(p: PodcastEntity) = listOf(
        p.id, p.libraryId, p.title, p.author, p.description, p.coverUrl, p.feedUrl, p.language,
        p.explicit, p.episodeCount, p.detailsLoaded, p.addedAtEpochMs,
    )

    fun episode(row: SqlStatement) = EpisodeRecord(
        row.text("id"), row.text("podcast_id"), row.text("title"), row.text("description"),
        row.longOrNull("published_at_epoch_ms"), row.longOrNull("duration_seconds"), row.text("play_state"),
        row.textOrNull("chapters_json"), row.textOrNull("notes"), row.textOrNull("transcript_json"), row.textOrNull("cf_content_hash"),
    )

    fun episodeValues(e: EpisodeRecord) = listOf(
        e.id, e.podcastId, e.title, e.description, e.publishedAtEpochMs, e.durationSeconds, e.playState,
        e.chaptersJson, e.notes, e.transcriptJson, e.cfContentHash,
    )

    fun progress(row: SqlStatement) = MediaProgressEntity(
        row.text("episode_id"), row.text("podcast_id"), row.long("is_finished") != 0L,
        row.getDouble(SqlStatementUtil.getColumnIndexOrThrow(row, "progress_fraction")).toFloat(), row.long("position_ms"),
        row.longOrNull("last_update_epoch_ms"), row.long("duration_ms"), row.longOrNull("started_at_epoch_ms"), row.long("pending_sync") != 0L,
    )

    fun progressValues(p: MediaProgressEntity) = listOf(
        p.episodeId, p.podcastId, p.isFinished, p.progressFraction, p.positionMs, p.lastUpdateEpochMs,
        p.durationMs, p.startedAtEpochMs, p.pendingSync,
    )

    /**
     * position is stored as an integer column and narrowed to Int.
     */
    fun queueItem(row: SqlStatement) = QueueItemEntity(
        row.long("position").toInt(), row.text("episode_id"), row.text("podcast_id"), row.text("title"), row.text("show_name"),
        row.textOrNull("cover_url"), row.long("duration_ms"), row.text("source_url"), row.textOrNull("source_mime_type"), row.long("start_at_ms"),
    )

    fun queueItemValues(q: QueueItemEntity) = listOf(
        q.position, q.episodeId, q.podcastId, q.title, q.showName, q.coverUrl, q.durationMs, q.sourceUrl, q.sourceMimeType, q.startAtMs,
    )
}
