package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The episode filter of the podcast details screen. */
enum class EpisodeCatalog {
    ALL, UNPLAYED, IN_PROGRESS, PLAYED;

    fun matches(episode: EpisodeEntry): Boolean = when (this) {
        ALL -> true
        // In-progress episodes count as unplayed too, so UNPLAYED and PLAYED together split every
        // episode between them.
        UNPLAYED -> episode.marker !is PlayState.Missing
        IN_PROGRESS -> episode.marker is PlayState.Timed
        PLAYED -> episode.marker is PlayState.Missing
    }
}

/** What the podcast details screen shows. */
sealed class PodcastUiState

/** Nothing to show yet: not synced, or syncing with nothing cached. */
object PodcastEmpty : PodcastUiState()

data class PodcastError(@JvmField val message: String) : PodcastUiState()

data class PodcastReady(
    @JvmField val podcast: PodcastData,
    /** The episodes passing the filter and the search, in cached order. */
    @JvmField val episodes: List<EpisodeEntry>,
    @JvmField val query: String,
    @JvmField val filter: EpisodeCatalog,
    @JvmField val unplayedCount: Int,
    @JvmField val playedCount: Int,
    /** A refresh the user asked for is running. */
    @JvmField val refreshing: Boolean,
    /** The downloads of this podcast's episodes, by episode id. */
    @JvmField val downloads: Map<String, DownloadStatus>,
) : PodcastUiState()

/** Keeps the episodes that [filter] lets through (LibraryLoader's filter step). */
class CatalogPredicate(private val kind: Int, private val filter: EpisodeCatalog) : (Any?) -> Boolean {
    /**
     * Only EpisodeEntry values may be passed; the cast throws on anything else.
     */
    override fun invoke(episode: Any?): Boolean = filter.matches(episode as EpisodeEntry)
}

/** Keeps the episodes whose title or description holds [query], ignoring case; a blank query keeps all. */
class QueryPredicate(private val kind: Int, private val query: String) : (Any?) -> Boolean {
    override fun invoke(episode: Any?): Boolean {
        if (query.isBlank()) return true
        val entry = episode as EpisodeEntry
        // A plain substring match, so "ep 1" also matches "ep 10".
        return entry.title.contains(query, ignoreCase = true) || entry.description.contains(query, ignoreCase = true)
    }
}

/**
 * The podcast details screen: the cached podcast and its episodes, filtered by [filter] and
 * searched by [query]; syncs from the server when the cache is not fresh, and on [refresh].
 */
class PodDetailsViewModel(
    val podcastId: String,
    private val repository: PodcastRepository,
    downloads: Flow<Map<String, DownloadStatus>>,
) : ViewModel() {
    @JvmField
    val query = MutableStateFlow("")

    @JvmField
    val filter = MutableStateFlow(EpisodeCatalog.ALL)

    /** A failed refresh's message, shown once; the screen clears it. */
    @JvmField
    val mutableState = MutableStateFlow<String?>(null)

    /**
     * LibraryLoader receives the five flows' values in this order; the cast is unchecked, so the
     * order must match its parameters. A podcast missing from podcastSyncStates counts as Initial.
     * WhileSubscribed(5000) keeps the upstream running 5 s after the last collector leaves, so a
     * rotation doesn't restart it.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<PodcastUiState> = combine(
        repository.observePodcast(podcastId),
        repository.podcastSyncStates.map { it[podcastId] ?: SelectionValue.Initial },
        query,
        filter,
        downloads,
        LibraryLoader(this, null, 2) as suspend (PodcastData?, SelectionValue, String, EpisodeCatalog, Map<String, DownloadStatus>) -> PodcastUiState,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PodcastEmpty)

    init {
        viewModelScope.launch {
            // STALE and MISSING both start an unforced sync; only a FRESH cache skips it.
            if (repository.getPodcastFreshness(podcastId) != Freshness.FRESH) sync(false)
        }
    }

    /**
     * Each call launches its own sync in viewModelScope, which is cancelled when the ViewModel is
     * cleared.
     */
    fun refresh(force: Boolean) {
        viewModelScope.launch { sync(force) }
    }

    private suspend fun sync(force: Boolean) {
        if (!repository.syncPodcastDetails(podcastId, force)) {
            // If the state isn't Failed, the cast yields null and any message still shown is
            // cleared.
            mutableState.value = (repository.podcastSyncStates.value[podcastId] as? SelectionValue.Failed)?.message
        }
    }
}
