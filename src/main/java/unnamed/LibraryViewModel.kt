package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** A podcast as the Library lists it (the podcast-summaries query of ResultDispatcher). */
data class PodcastSummary(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val coverUrl: String?,
    @JvmField val addedAtEpochMs: Long?,
    @JvmField val latestEpisodeEpochMs: Long?,
    /** Episodes not finished. */
    @JvmField val pendingEpisodeCount: Int,
    @JvmField val lastPlayedEpochMs: Long?,
)

/** The Library's sort orders; ties go by title. */
enum class LibrarySort(@JvmField val label: String, private val order: Comparator<PodcastSummary>) {
    /**
     * Compares titles ignoring case.
     */
    TITLE("Title", compareBy(String.CASE_INSENSITIVE_ORDER) { it.title }),
    RECENTLY_ADDED("Recently added", newestFirst { it.addedAtEpochMs }),
    LATEST_EPISODE("Latest episode", newestFirst { it.latestEpisodeEpochMs }),
    RECENTLY_PLAYED("Recently played", newestFirst { it.lastPlayedEpochMs });

    /**
     * sortedWith is stable. Under TITLE, titles equal ignoring case tie again and keep their input
     * order.
     */
    fun sort(podcasts: List<PodcastSummary>): List<PodcastSummary> =
        podcasts.sortedWith(order.then(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title }))
}

/** Newest first; podcasts without the time last. */
private fun newestFirst(time: (PodcastSummary) -> Long?): Comparator<PodcastSummary> =
    compareBy(nullsLast(reverseOrder())) { time(it) }

enum class LibraryLayout(@JvmField val label: String) { LIST("List"), GRID("Grid") }

/** The Library's options sheet: sort, layout, and whether each podcast shows its unplayed count. */
data class LibraryOptions(
    @JvmField val sort: LibrarySort,
    @JvmField val layout: LibraryLayout,
    @JvmField val showUnplayedCount: Boolean,
)

data class LibraryState(
    /** The podcasts matching the search, in the chosen order. */
    @JvmField val podcasts: List<PodcastSummary>,
    @JvmField val query: String,
    @JvmField val options: LibraryOptions,
    @JvmField val sync: SelectionValue,
)

/**
 * The Library screen: the cached podcasts searched by [query] (title or author, ignoring case and
 * surrounding blanks) and ordered by the stored sort; syncs the library when its cache is not fresh.
 */
class LibraryViewModel(
    private val repository: PodcastRepository,
    summaries: Flow<List<PodcastSummary>>,
    private val preferences: UserPreferenceStore,
    private val progressSync: SyncController,
) : ViewModel() {
    @JvmField
    val query = MutableStateFlow("")

    /**
     * Null until all four flows have emitted. WhileSubscribed(5000) keeps the upstream running for
     * 5 s after the last collector leaves.
     */
    val state: StateFlow<LibraryState?> =
        combine(summaries, query, preferences.libraryOptions, repository.librarySyncState) { podcasts, query, options, sync ->
            val text = query.trim()
            val matching = podcasts.filter {
                // An empty or blank query matches every podcast.
                text.isEmpty() || it.title.contains(text, ignoreCase = true) || it.author.contains(text, ignoreCase = true)
            }
            LibraryState(options.sort.sort(matching), query, options, sync)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        viewModelScope.launch {
            // The first sync is unforced and runs only when the cache is not FRESH.
            if (repository.getLibraryFreshness() != Freshness.FRESH) sync(false)
        }
    }

    fun refresh() {
        viewModelScope.launch { sync(true) }
    }

    /**
     * Syncs the podcasts, then their episodes ([force]: also when the cache is fresh; SearchLambda 26 runs it forced), then the
     * listening progress (the progress sync).
     */
    internal suspend fun sync(force: Boolean) {
        // Episodes and progress sync only after the podcast list synced. When it fails, neither
        // runs.
        if (repository.syncPodcasts(force)) {
            repository.refreshAllPodcasts(force)
            progressSync.onFlushed()
        }
    }

    fun setSort(sort: LibrarySort) {
        viewModelScope.launch { preferences.setLibrarySort(sort) }
    }

    fun setLayout(layout: LibraryLayout) {
        viewModelScope.launch { preferences.setLibraryLayout(layout) }
    }

    fun setShowUnplayedCount(show: Boolean) {
        viewModelScope.launch { preferences.setShowUnplayedCount(show) }
    }
}
