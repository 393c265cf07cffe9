package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** A downloaded episode as Manage Downloads lists it: [size] in bytes, [played] when finished. */
data class DownloadedEpisode(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val podcastTitle: String,
    @JvmField val size: Long,
    @JvmField val played: Boolean,
)

/** What Manage Downloads shows: the downloaded episodes (newest first) and their total size. */
data class ManageDownloadsState(@JvmField val episodes: List<DownloadedEpisode>, @JvmField val totalSize: Long)

/** The Manage Downloads screen: the completed downloads with their episodes, and deleting one. */
class ManageDownloadsViewModel(private val downloads: DownloadRepository, private val episodes: EpisodeRepository) : ViewModel() {
    @JvmField
    val uiState: StateFlow<ManageDownloadsState> =
        downloads.downloadState.downloads
            .map { states ->
                val done = states.filterValues { it is DownloadComplete }
                // Only ids the query returns are listed. A completed download with no matching
                // episode row is left out of the list and the total.
                val list = EpisodeRepository.queryEpisodeDetails(episodes, done.keys.toList()).map {
                    val row = it as EpisodeDetailsRow
                    DownloadedEpisode(row.episodeId, row.episodeTitle, row.podcastTitle,
                        (done.getValue(row.episodeId) as DownloadComplete).total, row.playState == "finished")
                }
                // The total covers only the listed episodes.
                ManageDownloadsState(list, list.sumOf { it.size })
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ManageDownloadsState(emptyList(), 0))

    /** Removes the episode's download (its file and its entry). */
    fun delete(episode: DownloadedEpisode) = downloads.remove(episode.id)
}

/** Sizes as the downloads screens show them, short name kept from the decompiled screens: a(bytes). */
object to5 {
    @JvmStatic
    fun a(bytes: Long): String = when {
        // Binary units, formatted with Locale.US so the decimal mark is always a point. 1536 gives
        // "1.5 KB", 1 048 576 gives "1.0 MB", and 1023 gives "1023 B".
        bytes >= 1L shl 30 -> String.format(java.util.Locale.US, "%.1f GB", bytes / (1L shl 30).toDouble())
        bytes >= 1L shl 20 -> String.format(java.util.Locale.US, "%.1f MB", bytes / (1L shl 20).toDouble())
        bytes >= 1L shl 10 -> String.format(java.util.Locale.US, "%.1f KB", bytes / (1L shl 10).toDouble())
        else -> "$bytes B"
    }
}
