/*
 * Stores and reads podcast episodes through DBUtil against the given database. Reads by id split
 * the id list into chunks of 900, build a placeholder list sized to each chunk with
 * SqlPlaceholders, and concatenate the results in chunk order. reconcileEpisodesFor merges a
 * server episode list into the table. It keeps the locally stored chapters, notes, transcript and
 * content hash for episodes already present, writes the merged list, then deletes the podcast's
 * local episodes that the server no longer lists. observeEpisodes re-runs the same episode query
 * that the reconcile step uses to find stale rows.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Semaphore

class EpisodeRepository(
    val database: StateHolder,
) {
    val lock = Semaphore(1)

    suspend fun reconcileEpisodes(podcastId: String, serverEpisodes: ArrayList<EpisodeRecord>) {
        // The transaction object gets this repository, the podcast id and the server list, and
        // DBUtil.withTransaction runs it against the database.
        DBUtil.withTransaction(database, RepositoryTransaction(this, podcastId, serverEpisodes, null, 2))
    }

    /** The podcast's episodes, newest first, again after each change to the episodes table. */
    fun observeEpisodes(podcastId: String): Flow<List<EpisodeRecord>> =
        DBUtil.observe(database, arrayOf("episodes")) { connection -> DbQueryTask(6, podcastId).invoke(connection) as List<EpisodeRecord> }

    companion object {
        @JvmStatic
        suspend fun queryFinishedIds(repository: EpisodeRepository, episodeIds: List<String>): List<String> {
            val localEpisodeIds = mutableListOf<String>()

            // Example: 2,000 ids give chunks of 900, 900 and 200, so three queries run, each
            // binding that many ids. An empty id list runs no query and returns an empty list.
            for (chunk in episodeIds.chunked(900)) {
                val placeholders = buildString {
                    append("SELECT id FROM episodes WHERE play_state = 'finished' AND id IN (")
                    SqlPlaceholders.append(chunk.size, this)
                    append(")")
                }

                val finishedIds = DBUtil.perform(repository.database, true, false, EpisodeIdQuery(1, placeholders, chunk))
                localEpisodeIds.addAll(finishedIds as Iterable<String>)
            }

            return localEpisodeIds
        }

        @JvmStatic
        suspend fun queryEpisodesByIds(repository: EpisodeRepository, episodeIds: List<String>): List<Any?> {
            val localEpisodeIds = mutableListOf<Any?>()

            for (chunk in episodeIds.chunked(900)) {
                val placeholders = buildString {
                    append("SELECT * FROM episodes WHERE id IN (")
                    SqlPlaceholders.append(chunk.size, this)
                    append(")")
                }

                val episodes = DBUtil.perform(repository.database, true, false, EpisodeIdQuery(0, placeholders, chunk))
                localEpisodeIds.addAll(episodes as Iterable<Any?>)
            }

            return localEpisodeIds
        }

        @JvmStatic
        suspend fun queryEpisodeDetails(repository: EpisodeRepository, episodeIds: List<String>): List<Any?> {
            val localEpisodeIds = mutableListOf<Any?>()
            for (chunk in episodeIds.chunked(900)) {
                val placeholders = buildString {
                    append(
                        "SELECT e.id AS episodeId, e.podcast_id AS podcastId, e.title AS episodeTitle, " +
                                "p.title AS podcastTitle, e.play_state AS playState, " +
                                "e.published_at_epoch_ms AS publishedAtEpochMs " +
                                "FROM episodes e " +
                                "INNER JOIN podcasts p ON e.podcast_id = p.id " +
                                "WHERE e.id IN ("
                    )
                    SqlPlaceholders.append(chunk.size, this)
                    // The ordering holds only within each chunk, so with more than 900 ids the
                    // combined list is sorted per chunk, not overall. COALESCE maps a missing
                    // publish time to 0, which puts those episodes last.
                    append(") ORDER BY COALESCE(e.published_at_epoch_ms, 0) DESC")
                }
                val episodes = DBUtil.perform(repository.database, true, false, EpisodeIdQuery(2, placeholders, chunk))
                localEpisodeIds.addAll(episodes as Iterable<Any?>)
            }

            return localEpisodeIds
        }

        @JvmStatic
        suspend fun reconcileEpisodesFor(repository: EpisodeRepository, podcastId: String, serverEpisodes: ArrayList<EpisodeRecord>) {
            // An empty server list skips the merge and the stale delete. Statement 9 handles the
            // podcast's episodes instead, so an empty IN () list is never built.
            if (serverEpisodes.isEmpty()) {
                DBUtil.perform(repository.database, false, true, DbQueryTask(9, podcastId))
                return
            }

            val storedEpisodes = DBUtil.perform(repository.database, true, false, DbQueryTask(8, podcastId)) as Iterable<EpisodeExtras>

            // Keyed by id. If two stored rows shared an id, associateBy would keep the later one.
            val detailMap = storedEpisodes.associateBy { it.id }

            val finishedIds2: ArrayList<EpisodeRecord> = ArrayList()
            var i = 0
            while (i < serverEpisodes.size) {
                val episode = serverEpisodes[i]
                val e = detailMap[episode.id]
                // Episodes not yet stored go in exactly as the server sent them.
                if (e == null) {
                    finishedIds2.add(episode)
                } else {
                    // Server fields replace the stored ones, while chapters, notes, transcript and
                    // content hash stay as stored locally. For example, a renamed episode keeps
                    // its notes.
                    val copy = EpisodeRecord(
                        episode.id,
                        episode.podcastId,
                        episode.title,
                        episode.description,
                        episode.publishedAtEpochMs,
                        episode.durationSeconds,
                        episode.playState,
                        e.chaptersJson,
                        e.notes,
                        e.transcriptJson,
                        e.cfContentHash
                    )

                    finishedIds2.add(copy)
                }
                i++
            }
            // The whole merged list, new and existing episodes alike, is written in one call
            // before the stale check.
            DBUtil.perform(repository.database, false, true, EpisodeWrite(13, repository, finishedIds2))

            val serverEpisodeIds = serverEpisodes.map { it.id }.toHashSet()
            // This read runs after the write, so it includes the episodes just written. All of
            // those are in serverEpisodeIds, which leaves only stale ones to filter out.
            val localEpisodes = DBUtil.perform(repository.database, true, false, DbQueryTask(6, podcastId)) as List<EpisodeRecord>
            // Example: local ids a, b, c and server ids a, c, d give staleIds [b]. With nothing
            // stale, no DELETE runs.
            val staleIds = localEpisodes.map { it.id }.filter { it !in serverEpisodeIds }
            for (chunk in staleIds.chunked(900)) {
                val placeholders = buildString {
                    // This removes local episodes the server no longer lists. Like the reads above,
                    // it is chunked, so each statement binds the podcast id plus one chunk of ids.
                    append("DELETE FROM episodes WHERE podcast_id = ? AND id IN (")
                    SqlPlaceholders.append(chunk.size, this)
                    append(")")
                }

                // Parametrized query: podcast_id + one chunk of stale episode IDs
                DBUtil.perform(repository.database, false, true, DeleteStatement(placeholders, podcastId, chunk, 10))
            }
        }
    }
}
