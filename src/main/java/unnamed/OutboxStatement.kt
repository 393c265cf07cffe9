package unnamed

/** The outbox as OutboxDrainer reads it: the progress rows still waiting to reach the server. */
class OutboxStatement(val kind: Int) : (SqlConnection) -> Any? {
    /**
     * Only rows still flagged pending_sync = 1 come back, each mapped by DbRows::progress; no
     * parameters are bound.
     */
    override fun invoke(connection: SqlConnection): Any? =
        DbRows.query(connection, "SELECT * FROM media_progress WHERE pending_sync = 1", emptyList(), DbRows::progress)
}

/** What one drain of the outbox came to: all pushed, try again later, or the login expired (stop retrying). */
enum class DrainResult { SUCCESS, TRANSIENT_FAILURE, AUTH_FAILURE }

object ProgressMappers {
    /** An outbox row as the server's progress report: the episode (its rating key), finished, position and duration (ms). */
    fun toRequest(row: MediaProgressEntity) = SettingItem(row.episodeId, row.isFinished, row.positionMs, row.durationMs)
}

