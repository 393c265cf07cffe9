package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/** Runs auto-download (the Application starts its three AutoDownloadTasks once). */
class DownloadCoordinator(
    @JvmField val repository: AutoDownloader,
    @JvmField val library: PodcastRepository,
    @JvmField val settings: DownloadSettings,
    @JvmField val downloads: DownloadRepository,
    @JvmField val episodes: EpisodeRepository,
    @JvmField val context: Context,
) {
    /**
     * Marks that the three tasks were started. Each collects forever, so a second start would run
     * every job twice.
     */
    @JvmField
    var started = false
}

/**
 * The coordinator's jobs: 1 fans out when the library sync goes idle, 2 when the auto-download
 * setting changes, 3 reads the ID3 chapters of each download that completes.
 */
class AutoDownloadTask(
    private val coordinator: DownloadCoordinator,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Only the Idle state triggers a fan-out: fanOut(false) here, fanOut(true) after a
            // setting change.
            1 -> coordinator.library.librarySyncState.collect {
                if (it is SelectionValue.Idle) coordinator.repository.fanOut(false)
            }
            // drop(1) skips the value the flow gives on collection, so only later changes fan out.
            2 -> coordinator.settings.autoDownloadCount.drop(1).collect { coordinator.repository.fanOut(true) }
            else -> {
                val context = coordinator.context
                val chapters = ChapterExtractor(context, coordinator.downloads.downloads, FileStore.forDownloads(context), coordinator.episodes)
                var done = emptySet<String>()
                // done holds the previous snapshot's completed IDs, so chapters are extracted when
                // a download becomes complete. One that leaves and re-enters the completed state
                // is extracted again.
                coordinator.downloads.downloadState.downloads.collect { all ->
                    val now = all.filterValues { it is DownloadComplete }.keys
                    for (id in now - done) chapters.extractChapters(id)
                    done = now
                }
            }
        }
    }
}
