package unnamed

import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer

// The library and download side of the player view model (PodcastDownloadViewModel).

/** The podcast library the player view model reads details from and refreshes. */
typealias MediaLibrary = PodcastRepository

/** The downloads: its queue is the download state, whose statuses are the per-episode map. */
typealias DownloadManager = DownloadRepository

typealias DownloadStatusDone = DownloadComplete

typealias DownloadStatusFailed = DownloadFailed

/** The directory downloads are stored in. */
typealias StorageInfo = File

val DownloadRepository.queue: DownloadStateHolder get() = downloadState

val DownloadStateHolder.statuses get() = downloads

/** A download request is keyed by its episode. */
val ResolvedRequest.key: EpisodeInfo get() = episode

val EpisodeInfo.groupId: String get() = podcastId

val EpisodeInfo.itemId: String get() = id

/** The podcast of the item in the player and that item's episode id; [EMPTY] when nothing plays. */
data class ItemDetails(val podcast: PodcastData?, val episodeId: String?) {
    companion object {
        /**
         * One shared instance; as a data class it equals any ItemDetails(null, null).
         */
        @JvmField val EMPTY = ItemDetails(null, null)
    }
}

/**
 * Without an item this emits EMPTY once and completes; with one it re-emits on each change to the
 * podcast, paired with the same episode id.
 */
fun PodcastRepository.details(item: MediaKey?): Flow<ItemDetails> =
    if (item == null) flowOf(ItemDetails.EMPTY)
    else observePodcast(item.groupId).map { ItemDetails(it, item.itemId) }

/**
 * Takes only the podcast's first emission, so the result is a snapshot that is not kept up to
 * date.
 */
suspend fun PodcastRepository.load(groupId: String, itemId: String): ItemDetails =
    ItemDetails(observePodcast(groupId).first(), itemId)

/**
 * The stored chapters of [episode] (from its download's tag or the server), again after each change
 * to the episodes table; none without an episode or stored chapters.
 */
fun DownloadRepository.chapters(episode: EpisodeInfo?): Flow<List<Chapter>> =
    if (episode == null) flowOf(emptyList())
    else episodeRepository.observeEpisodes(episode.podcastId).map { episodes ->
        episodes.firstOrNull { it.id == episode.id }?.chaptersJson
            ?.let { chapterJson.decodeFromString(ListSerializer(Chapter.serializer()), it) }.orEmpty()
    }

/**
 * Fetches and stores the metadata of [episode] (the server's chapters and summary, then the metadata
 * API's notes and transcript) when it was never looked up (no chapters_json). The playback
 * controller runs it once for each episode that becomes current.
 */
suspend fun DownloadRepository.lookUpMetadata(episode: EpisodeInfo?) {
    // A null episode, or one missing from the database, leaves stored null, and nothing is
    // fetched.
    val stored = episode?.let { runOnDatabase(episodeRepository.database, true, false) { c -> EpisodeQueries.findById(c, it.id) } }
    // Only a null chaptersJson marks an episode as never looked up; any stored value, even an
    // empty list, skips the fetch.
    if (stored != null && stored.chaptersJson == null) {
        // Lookup failures are dropped, but cancellation is rethrown so a cancelled coroutine still
        // stops.
        runCatching { metadata().loadMetadata(episode.id) }.onFailure { if (it is CancellationException) throw it }
    }
}

/** The episode metadata of this repository's server and database, with the metadata API the user set up in Settings. */
private fun DownloadRepository.metadata() = MetadataRepository(sync, episodeRepository, MetadataDao(episodeRepository.database),
    CfMetadataClient(metadataHttpClient()), FetchEndpoints(PreferenceStore(context)))

/** A library refresh; [force] syncs even when the library is fresh. */
data class SyncRequest(val force: Boolean)

suspend fun PodcastRepository.sync(request: SyncRequest) {
    syncPodcasts(request.force)
}

enum class PlaybackMode { Playing }

object SelectionIdle

object SelectionCurrent

object SelectionLoading

object SelectionUiIdle

object SyncIdle

object SyncRunning

/** How often a podcast was played; ranked by play count, then by the podcast's rank. */
data class HistoryEntry(val podcast: RankedPodcast, val playCount: Int)

data class RankedPodcast(val id: String, val rank: Int)

class ListeningHistory(private val source: Flow<List<HistoryEntry>>) {
    fun entries(): Flow<List<HistoryEntry>> = source
}
