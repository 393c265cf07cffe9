package com.solvarex.app.data.sync

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CoroutineWorker
import unnamed.DebugFlags
import unnamed.EpisodeItem
import unnamed.NewEpisodeNotifier
import unnamed.WorkerFactory
import unnamed.WorkerParameters

/**
 * The background sync (every 2 hours, and the app-start check): refreshes the library, tells
 * [NewEpisodeNotifier] which episodes it found new and asks for the progress sync. A failed refresh is retried later.
 * The refresh and its notice are one step under [lock], which every worker of one [Factory] shares: a second sync
 * waits, then finds what the first stored.
 */
class BackgroundSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val refreshLibrary: suspend () -> List<EpisodeItem>,
    private val notifier: NewEpisodeNotifier,
    private val lock: Mutex,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Only the refresh and its notice hold the lock. The progress sync is requested after it
        // is released, so a waiting sync is not held up by it.
        lock.withLock {
            val newItems = try {
                refreshLibrary()
            } catch (e: CancellationException) {
                // Rethrown before the general catch so that cancelling the work stops the
                // coroutine instead of being reported as a retry.
                throw e
            } catch (e: Exception) {
                if (DebugFlags.logging) Log.w(TAG, "library refresh failed; retrying later", e)
                // Returning here still releases the lock, because withLock unlocks on every exit.
                // The progress sync is not requested for a failed refresh.
                return Result.RETRY
            }
            if (DebugFlags.logging) Log.d(TAG, "library refreshed: ${newItems.size} new episodes")
            notifier.notifyNewEpisodes(newItems)
        }
        // The listening progress follows the library (the progress sync).
        notifier.syncController.onFlushed()
        return Result.SUCCESS
    }

    /** What the graph's provider for this worker gives the worker factory (Hilt's assisted factory). */
    class Factory(
        private val refreshLibrary: suspend () -> List<EpisodeItem>,
        private val notifier: NewEpisodeNotifier,
    ) : WorkerFactory() {
        /**
         * There is one Mutex per Factory, and every worker it creates gets it. A Mutex made inside
         * each worker would not make a second sync wait.
         */
        private val lock = Mutex()

        override fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters) =
            BackgroundSyncWorker(appContext, params, refreshLibrary, notifier, lock)
    }

    private companion object {
        const val TAG = "SolvaRex/sync/worker"
    }
}
