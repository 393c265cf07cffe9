package com.solvarex.app.data.sync

import android.content.Context
import unnamed.CoroutineWorker
import unnamed.DrainResult
import unnamed.ExistingPolicy
import unnamed.OutboxDrainer
import unnamed.SyncScheduler
import unnamed.WorkChain
import unnamed.WorkRequestBuilder
import unnamed.WorkScheduler
import unnamed.WorkerFactory
import unnamed.WorkerParameters

/**
 * Pushes the progress outbox to the server once a network is there. A transient failure is retried
 * later; an expired login (the drainer has signed out) ends the work.
 */
class ProgressSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val drainer: OutboxDrainer,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = when (drainer.drain()) {
        DrainResult.SUCCESS -> Result.SUCCESS
        DrainResult.TRANSIENT_FAILURE -> Result.RETRY
        DrainResult.AUTH_FAILURE -> Result.FAILURE
    }

    /** What the graph's provider for this worker gives the worker factory (Hilt's assisted factory). */
    class Factory(private val drainer: OutboxDrainer) : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters) =
            ProgressSyncWorker(appContext, params, drainer)
    }

    companion object {
        const val WORK_NAME = "solvarex.progress_sync"

        /** Queues one drain that waits for a connected network; one already queued is kept (it pushes every pending row). */
        fun enqueue(context: Context) {
            val builder = WorkRequestBuilder(ProgressSyncWorker::class.java, 0)
            builder.workSpec.constraints = SyncScheduler.syncConstraints()
            WorkChain(WorkScheduler.getInstance(context), WORK_NAME, ExistingPolicy.KEEP, listOf(builder.build()), 0).enqueue()
        }
    }
}
