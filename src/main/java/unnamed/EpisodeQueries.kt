package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withPermit

/** EpisodeRepository's reads over a built "... IN (?, ...)" query: episodes (kind 0), ids (1), episode details (2). */
class EpisodeIdQuery(val kind: Int, val sql: String, val ids: List<String>) : (SqlConnection) -> Any? {
    /**
     * Columns are read by position. Kind 2 needs six, the sixth a nullable long. The ids bind to
     * the placeholders in list order.
     */
    override fun invoke(connection: SqlConnection): Any? = DbRows.query(connection, sql, ids) { row ->
        when (kind) {
            0 -> DbRows.episode(row)
            1 -> row.getText(0)
            else -> EpisodeDetailsRow(
                row.getText(0), row.getText(1), row.getText(2), row.getText(3), row.getText(4),
                if (row.isNull(5)) null else row.getLong(5),
            )
        }
    }
}

/** Stores episodes, replacing rows with the same id. */
class EpisodeWrite(val kind: Int, val repository: EpisodeRepository, val episodes: List<EpisodeRecord>) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? {
        // Each episode is one upsert, so a row with the same id is replaced; an empty list writes
        // nothing.
        episodes.forEach { DbRows.execute(connection, DbRows.UPSERT_EPISODE, DbRows.episodeValues(it)) }
        return Unit
    }
}

/** Runs [sql] with the podcast id and then the ids bound. */
class DeleteStatement(val sql: String, val podcastId: String, val ids: List<String>, val kind: Int) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? {
        // podcastId binds first, so sql must place its placeholder before the id placeholders.
        DbRows.execute(connection, sql, listOf(podcastId) + ids)
        return Unit
    }
}

/** The body of reconcileEpisodes' transaction: one reconcile at a time. */
class RepositoryTransaction(
    val repository: EpisodeRepository,
    val podcastId: String,
    val episodes: ArrayList<EpisodeRecord>,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.lock.withPermit { EpisodeRepository.reconcileEpisodesFor(repository, podcastId, episodes) }
}
