/*
 * Flushes queued progress rows to the server in three steps: read every pending row, report them
 * all in one reportAllProgress call, then record each row through updateProgress. Each step maps
 * failures to a DrainResult. An auth exception clears the session and gives AUTH_FAILURE, and any
 * other exception gives TRANSIENT_FAILURE. CancellationException is rethrown so that cancellation
 * is never turned into a result.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class OutboxDrainer(
    val outboxDao: MediaProgressRepository,
    val syncApi: SettingsRepository,
    val authSession: SessionStore,
) {
    suspend fun drain(): DrainResult {
        val pending: List<MediaProgressEntity> = try {
            DBUtil.perform(outboxDao.database, true, false, OutboxStatement(16)) as List<MediaProgressEntity>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (BuildConfig.initialized) Log.w(TAG, "drain: failed reading outbox", e)
            return DrainResult.TRANSIENT_FAILURE
        }

        // An empty outbox counts as success without any network call.
        if (pending.isEmpty()) {
            if (BuildConfig.initialized) Log.d(TAG, "drain: nothing pending")
            return DrainResult.SUCCESS
        }

        try {
            // If this report fails, no row has been updated yet, so the next drain sends the same
            // rows again.
            syncApi.reportAllProgress(pending.map { ProgressMappers.toRequest(it) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlexAuthException) {
            if (BuildConfig.initialized) Log.w(TAG, "drain: auth expired; clearing session", e)
            authSession.clearSession()
            return DrainResult.AUTH_FAILURE
        } catch (e: Exception) {
            if (BuildConfig.initialized) Log.w(TAG, "drain: transient failure, ${pending.size} rows still pending", e)
            return DrainResult.TRANSIENT_FAILURE
        }

        try {
            // A failure partway through leaves earlier rows updated and later ones still pending.
            // Each call passes the id and timestamp as they were read at the start of the drain.
            for (row in pending) {
                outboxDao.updateProgress(row.episodeId, row.lastUpdateEpochMs)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlexAuthException) {
            if (BuildConfig.initialized) Log.w(TAG, "drain: auth expired; clearing session", e)
            authSession.clearSession()
            return DrainResult.AUTH_FAILURE
        } catch (e: Exception) {
            if (BuildConfig.initialized) Log.w(TAG, "drain: transient failure, ${pending.size} rows still pending", e)
            return DrainResult.TRANSIENT_FAILURE
        }
        if (BuildConfig.initialized) Log.d(TAG, "drain: flushed ${pending.size} rows")

        return DrainResult.SUCCESS
    }

    companion object {
        private const val TAG = "SolvaRex/sync/outbox"
    }
}
