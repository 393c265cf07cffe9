/*
 * Reads and writes media_progress rows through DBUtil. mergeEpisodes loads every local row, picks
 * a winner for each incoming episode, keeps the local rows the queue does not mention, and writes
 * the result in one transaction. shouldSync stops a short new position from replacing a long
 * stored one. flushPending runs a fixed statement first, then writes the queue if it is not empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class MediaProgressRepository(val database: StateHolder) {
    /** The podcast's progress rows, again after each change to media_progress. */
    fun observeProgress(podcastId: String): Flow<List<MediaProgressEntity>> =
        DBUtil.observe(database, arrayOf("media_progress")) { connection -> DbQueryTask(13, podcastId).invoke(connection) as List<MediaProgressEntity> }


    suspend fun updateProgress(id: String, sourceLanguage: Long?) {
        DBUtil.perform(database, false, true, DbPairLambda(28, id, sourceLanguage))
    }
    
    suspend fun mergeEpisodes(downloadQueue: ArrayList<MediaProgressEntity>) {
        // Keyed by episodeId, so if two local rows share an id, the later one wins.
        val localEpisodesId = mutableMapOf<String, MediaProgressEntity>()
        (DBUtil.perform(database, true, false, DbLambda(19)) as Iterable<MediaProgressEntity>).forEach {
            localEpisodesId[it.episodeId] = it
        }
        val incomingEpisodeIds = downloadQueue.map { it.episodeId }.toSet()

        val mergedResults = ArrayList<MediaProgressEntity>()

        // Each queue entry adds one result, so duplicate ids in the queue give duplicate results.
        for (incoming in downloadQueue) {
            val existing = localEpisodesId[incoming.episodeId]
            if (existing == null) {
                mergedResults.add(incoming)
                continue
            }

            // Unsynced local changes always beat incoming data.
            if (existing.pendingSync) {
                mergedResults.add(existing)
                continue
            }

            if (existing.isFinished || incoming.isFinished) {
                // When both rows are finished, the local one is kept. The timestamp becomes the
                // later of the two non-null values, or null if both are null.
                val finishedEntry = if (existing.isFinished) existing else incoming
                val latestTimestamp = listOfNotNull(incoming.lastUpdateEpochMs, existing.lastUpdateEpochMs).maxOrNull()
                mergedResults.add(MediaProgressEntity.copy(finishedEntry, 0L, latestTimestamp, 0L, null, 0xDC))
                continue
            }

            val existingPct = existing.progressFraction
            val incomingPct = incoming.progressFraction
            // Higher progress wins, for example 0.5 incoming against 0.3 local keeps the incoming
            // row. On a tie, missing timestamps count as 0, and equal timestamps favour the
            // incoming row.
            when {
                incomingPct > existingPct -> mergedResults.add(mergeIncoming(incoming, existing))
                incomingPct < existingPct -> mergedResults.add(existing)
                else -> {
                    if ((incoming.lastUpdateEpochMs ?: 0L) >= (existing.lastUpdateEpochMs ?: 0L)) {
                        mergedResults.add(mergeIncoming(incoming, existing))
                    } else {
                        mergedResults.add(existing)
                    }
                }
            }
        }

        // Local rows for episodes missing from the queue are appended unchanged, so the merge
        // never drops a local episode.
        val preserved = localEpisodesId.values.filter { it.episodeId !in incomingEpisodeIds }
        val output = mergedResults + preserved

        DBUtil.withTransaction(database, DbTransactionLambda(this, output, null, 1))
    }
    
    suspend fun flushPending(downloadQueue: ArrayList<MediaProgressEntity>) {
        // Runs even when the queue is empty.
        DBUtil.perform(database, false, true, DbLambda(18))
        if (downloadQueue.isEmpty()) return
        DBUtil.perform(database, false, true, DbListLambda(0, this, downloadQueue))
    }
    suspend fun getProgressForEpisodes(episodeIds: ArrayList<String>): Any? {
        val builder = StringBuilder()
        builder.append("SELECT * FROM media_progress WHERE episode_id IN (")
        // Adds one placeholder per id, so the id list binds in order.
        SqlPlaceholders.append(episodeIds.size, builder)
        val query = builder.append(")").toString()

        return DBUtil.perform(database, true, false, DbQueryLambda(0, query, episodeIds))
    }
    
    suspend fun shouldSync(episodeId: MediaProgressEntity): Boolean {
        val localProgress = DBUtil.perform(database, true, false, DbQueryTask(14, episodeId.episodeId)) as MediaProgressEntity?

        if (localProgress != null) {
            // The guard applies only when neither row is finished.
            if (!localProgress.isFinished && !episodeId.isFinished) {
                // A new position under 10 s does not replace a stored one of 60 s or more
                if (episodeId.positionMs < 10000L && localProgress.positionMs >= 60000L) {
                    return false
                }
            }
        }
        // Reached when there is no stored row or the guard passes; the incoming row is written.
        DBUtil.perform(database, false, true, DbPairLambda(29, this, episodeId))
        return true
    }

    /** The incoming row, keeping when listening to the episode first started. */
    private fun mergeIncoming(incoming: MediaProgressEntity, existing: MediaProgressEntity) =
        MediaProgressEntity.copy(incoming, 0L, null, 0L, existing.startedAtEpochMs ?: incoming.startedAtEpochMs, 0x7C)
}
