/*
 * Queues and removes episode downloads, and deletes completed downloads that the episode
 * repository reports as played. enqueueAll resolves all ids in one sync call and hands each
 * resolved request to enqueue, while deletePlayed reads the shared download state and calls remove
 * for each played id. enqueue and remove both pick their route from the process lifecycle: an
 * intent to AudioDownloadService when the app is started, otherwise a message posted to the
 * download handler together with a bump of its pending counter.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.solvarex.app.playback.download.AudioDownloadService
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Adds and removes episode downloads. While the app is at least started the requests go through
 * [AudioDownloadService]; otherwise they are posted straight to the download handler.
 */
class DownloadRepository(
    val context: Context,
    val downloads: DownloadHandler,
    val mapper: DownloadSession,
    val settings: DownloadSettings,
    val sync: SettingsRepository,
    val episodeRepository: EpisodeRepository,
) {
    val downloadState: DownloadStateHolder = mapper.state
    /**
     * distinctUntilChanged drops repeated equal values, so collectors see each projection of the
     * shared state only when it changes.
     */
    val visibleDownloads = MappedFlow(downloadState, 8).distinctUntilChanged()
    val pendingDownloads = MappedFlow(downloadState, 9).distinctUntilChanged()

    /**
     * Removes the downloads whose state is an [EntryList] and that the episode repository reports back
     * as played. Returns how many were removed.
     */
    suspend fun deletePlayed(): Int {
        // Takes a snapshot of the state map when called; only entries whose value is
        // DownloadComplete count, and their keys are the episode ids.
        val finished =
            downloadState.downloads.value.entries
                .filter { it.value is DownloadComplete }
                .map { it.key }
        // With nothing complete the repository is not queried at all.
        if (finished.isEmpty()) return 0
        // Only ids the repository returns are removed. For example, 3 completed and 2 played gives
        // 2 removals and a result of 2.
        val played = EpisodeRepository.queryFinishedIds(episodeRepository, finished)
        for (id in played) remove(id)
        if (DebugFlags.logging) Log.d(TAG, "deletePlayed: removed=${played.size}")
        return played.size
    }

    suspend fun enqueueAll(ownerId: String, episodeIds: List<String>) {
        // An empty list returns before any sync call.
        if (episodeIds.isEmpty()) return
        // Every id is paired with the same ownerId and resolved in a single batch.
        val resolved = sync.sync(episodeIds.map { EpisodeRef(ownerId, it) })
        // If an id resolves more than once, associateBy keeps the last result for it.
        val byId =
            resolved.associateBy { (item, _) -> item.id }
        // Walks the input order, so an id listed twice is enqueued twice with the same resolved
        // request.
        for (id in episodeIds) {
            val r = byId[id]
            // Ids with no resolution are skipped with a warning, and the remaining ids are still
            // enqueued.
            if (r == null) {
                if (DebugFlags.logging) Log.w(TAG, "enqueueAll($id): unresolved, skipping", null)
                continue
            }
            enqueue(ownerId, id, r)
        }
    }

    fun enqueue(ownerId: String, episodeId: String, resolved: ResolvedRequest) {
        val remote: RemoteSource? = resolved.media
        // Without remote media nothing is queued and no error is raised.
        if (remote == null) {
            if (DebugFlags.logging) Log.w(TAG, "enqueue($episodeId): non-remote source, skipping", null)
            return
        }
        // The request id is episodeId, the same string that remove later passes as content_id, so
        // both calls address the same download.
        val request =
            DownloadRequest(
                episodeId,
                Uri.parse(remote.url),
                remote.mimeType?.let(wh3::j),
                av4.v,
                null,
                "episode:$episodeId",
                ownerId.toByteArray(Charsets.UTF_8), // the owner id travels as the request's data
                null,
                null,
            )
        if (DebugFlags.logging) Log.d(TAG, "enqueue($ownerId/$episodeId) visible=${isStarted()}")
        if (isStarted()) {
            context.startService(
                Intent(context, AudioDownloadService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                    .putExtra("foreground", false)
                    .putExtra("download_request", request)
                    .putExtra("stop_reason", 0),
            )
        } else {
            // Post the request to the handler directly, then make sure downloads are not paused.
            downloads.pendingCount++
            downloads.handler.obtainMessage(7, 0, 0, request).sendToTarget()
            downloads.setPaused(false)
        }
    }

    fun remove(episodeId: String) {
        if (DebugFlags.logging) Log.d(TAG, "remove($episodeId)")
        if (isStarted()) {
            context.startService(
                Intent(context, AudioDownloadService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                    .putExtra("foreground", false)
                    .putExtra("content_id", episodeId),
            )
        } else {
            // The handler message carries only the episode id, unlike enqueue's, which carries the
            // whole request.
            downloads.pendingCount++
            downloads.handler.obtainMessage(8, episodeId).sendToTarget()
        }
    }

    companion object {
        private const val TAG = "SolvaRex/download/repo"

        /**
         * True in STARTED or RESUMED state of the whole process, meaning some activity of the app
         * is visible.
         */
        @JvmStatic
        fun isStarted() =
            ProcessLifecycleOwner.get().lifecycle.currentState >= Lifecycle.State.STARTED
    }
}
