package unnamed

import kotlinx.coroutines.flow.first

/**
 * The background sync's library refresh: syncs the podcast list and every podcast's episodes,
 * and returns the episodes that were not in the cache before. A failed podcast-list sync throws,
 * so the worker retries later.
 */
class LibraryRefresh(
    private val repository: PodcastRepository,
    private val podcastDao: PodcastDao,
    private val episodes: EpisodeRepository,
) {
    /** The refresh as the worker's factory takes it. */
    val function: suspend () -> List<EpisodeItem> = { refresh() }

    suspend fun refresh(): List<EpisodeItem> {
        // Taken before syncing. Ids missing from it afterwards are the new episodes, so with an
        // empty cache every episode counts as new.
        val before = cachedEpisodes().mapTo(HashSet()) { it.episodeId }
        if (!repository.syncPodcasts(true)) {
            // Uses a fixed message when the sync state is anything but Failed.
            error((repository.librarySyncState.value as? SelectionValue.Failed)?.message ?: "Library sync failed")
        }
        repository.refreshAllPodcasts(true)
        return cachedEpisodes().filter { it.episodeId !in before }
    }

    private suspend fun cachedEpisodes(): List<EpisodeItem> =
        podcastDao.observeAll().first().flatMap { podcast ->
            episodes.observeEpisodes(podcast.id).first().map { EpisodeItem(it.id, it.title, podcast.id, podcast.title) }
        }
}
