package com.solvarex.app.data.sync

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import unnamed.CoroutineWorker
import unnamed.DebugFlags
import unnamed.DrainResult
import unnamed.ExistingPolicy
import unnamed.MediaProgressEntity
import unnamed.OutboxDrainer
import unnamed.SyncScheduler
import unnamed.WorkChain
import unnamed.WorkRequestBuilder
import unnamed.WorkScheduler
import unnamed.WorkerFactory
import unnamed.WorkerParameters

/**
 * Pushes the progress outbox to the server once a network is there, then merges the server's
 * progress. A transient failure is retried later; an expired login (the drainer has signed out)
 * ends the work.
 */
class ProgressSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val drainer: OutboxDrainer,
) : CoroutineWorker(context, params) {

    /**
     * The merge runs only after a drain that succeeded. The server then holds every pending local
     * row before its progress is read back.
     */
    override suspend fun doWork(): Result = when (drainer.drain()) {
        DrainResult.SUCCESS -> if (mergeServerProgress()) Result.SUCCESS else Result.RETRY
        DrainResult.TRANSIENT_FAILURE -> Result.RETRY
        // Retrying cannot help once the drainer has signed out, so the work ends here and is not
        // rescheduled.
        DrainResult.AUTH_FAILURE -> Result.FAILURE
    }

    /**
     * The server's progress merged into the local rows once the outbox is out (MediaProgressRepository.mergeEpisodes
     * decides which side wins). The server reports a fraction: the position is taken from the local duration.
     */
    private suspend fun mergeServerProgress(): Boolean {
        val server = try {
            drainer.syncApi.fetchProgress()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not counted as a failed read.
            throw e
        } catch (e: Exception) {
            if (DebugFlags.logging) Log.w(TAG, "reading server progress failed; retrying later", e)
            // doWork turns false into RETRY, so a failed read schedules the whole drain and merge
            // again.
            return false
        }
        val progress = drainer.outboxDao
        @Suppress("UNCHECKED_CAST")
        val local = (progress.getProgressForEpisodes(ArrayList(server.map { it.episodeId })) as List<MediaProgressEntity>)
            .associateBy { it.episodeId }
        progress.mergeEpisodes(server.mapTo(ArrayList()) {
            // An episode with no local row gets duration 0, so its position is 0 whatever the
            // fraction. For example, fraction 0.25 with a duration of 3_600_000 ms gives a
            // position of 900_000 ms.
            val durationMs = local[it.episodeId]?.durationMs ?: 0L
            MediaProgressEntity(it.episodeId, it.podcastId, it.played, it.fraction, (it.fraction * durationMs).toLong(), it.lastPlayedAt, durationMs, null, false)
        })
        return true
    }

    /** What the graph's provider for this worker gives the worker factory (Hilt's assisted factory). */
    class Factory(private val drainer: OutboxDrainer) : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters) =
            ProgressSyncWorker(appContext, params, drainer)
    }

    companion object {
        private const val TAG = "SolvaRex/sync/progress"
        const val WORK_NAME = "solvarex.progress_sync"

        /**
         * Queues one drain that waits for a connected network. It replaces one queued or running before it, so the rows
         * stored since that one read the outbox are pushed too (each drain pushes every pending row).
         */
        fun enqueue(context: Context) {
            val builder = WorkRequestBuilder(ProgressSyncWorker::class.java, 0)
            // This constraint makes the request wait for the network SyncScheduler asks for.
            // Without it the drain could run offline and only retry.
            builder.workSpec.constraints = SyncScheduler.syncConstraints()
            // REPLACE cancels a queued or running drain of the same name. This is safe for the
            // outbox because the new drain pushes every pending row.
            WorkChain(WorkScheduler.getInstance(context), WORK_NAME, ExistingPolicy.REPLACE, listOf(builder.build()), 0).enqueue()
        }
    }
}
