package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Where a sync of the library or of one podcast stands (PodcastRepository's librarySyncState and
 * podcastSyncStates); the details screens turn it into their empty, loading or error state.
 */
sealed class SelectionValue {
    /** Not synced since the app started. */
    object Initial : SelectionValue()

    data class Syncing(@JvmField val force: Boolean) : SelectionValue()

    object Idle : SelectionValue()

    data class Failed(@JvmField val message: String) : SelectionValue()
}

/** The chosen library section, in the "media_source_prefs" store. */
class UserPreferenceStore(val context: Context) {
    /**
     * A getter, so the store is looked up on each use. The flows below take it once, at
     * construction.
     */
    private val dataStore get() = MediaSourcePrefs.mediaSourcePreferencesDataStore.getValue(context, null)

    val selectedLibraryId: Flow<String?> = dataStore.data.map { it[SELECTED_LIBRARY_ID] }

    /** Stores [libraryId] as the chosen section; null forgets the choice. */
    suspend fun select(libraryId: String?) {
        // DataStore applies the edit as one atomic read-modify-write. Removing the key makes
        // selectedLibraryId emit null again.
        dataStore.edit { prefs ->
            if (libraryId == null) prefs.remove(SELECTED_LIBRARY_ID) else prefs[SELECTED_LIBRARY_ID] = libraryId
        }
    }

    /** The Library screen's options: sort, layout, and the unplayed count on each podcast. */
    val libraryOptions: Flow<LibraryOptions> = dataStore.data.map { prefs ->
        LibraryOptions(
            prefs[LIBRARY_SORT]?.let { name -> LibrarySort.entries.firstOrNull { it.name == name } } ?: LibrarySort.TITLE,
            prefs[LIBRARY_LAYOUT]?.let { name -> LibraryLayout.entries.firstOrNull { it.name == name } } ?: LibraryLayout.LIST,
            prefs[SHOW_UNPLAYED_COUNT] ?: true,
        )
    }

    /**
     * Stored by enum name. A stored name that is no longer among the entries reads back as TITLE
     * (LIST for the layout), so renaming a constant resets the choice.
     */
    suspend fun setLibrarySort(sort: LibrarySort) {
        dataStore.edit { it[LIBRARY_SORT] = sort.name }
    }

    suspend fun setLibraryLayout(layout: LibraryLayout) {
        dataStore.edit { it[LIBRARY_LAYOUT] = layout.name }
    }

    suspend fun setShowUnplayedCount(show: Boolean) {
        dataStore.edit { it[SHOW_UNPLAYED_COUNT] = show }
    }

    /**
     * Renaming these keys loses the choices users have already stored.
     */
    private companion object {
        val SELECTED_LIBRARY_ID = stringPreferencesKey("selected_library_id")
        val LIBRARY_SORT = stringPreferencesKey("library_sort")
        val LIBRARY_LAYOUT = stringPreferencesKey("library_layout")
        val SHOW_UNPLAYED_COUNT = booleanPreferencesKey("library_show_unplayed_count")
    }
}

/** A podcast library section of the server, as the settings' library picker lists it. */
data class LibraryItem(@JvmField val key: String, val name: String) {
    val id: String get() = key
}

/** The server's library list with the time it was fetched. */
class CachedLibraries(val items: List<LibraryItem>, val timestamp: Long)

/**
 * MISSING means there is no sync time at all.
 */
enum class Freshness { FRESH, STALE, MISSING }

object CacheFreshness {
    /** Cached data younger than this is used without asking the server. */
    const val FRESH_FOR_MS = 15 * 60_000L

    /**
     * FRESH_FOR_MS is 900,000 ms. Synced 14 min ago gives FRESH, and 15 min or more gives STALE. A
     * syncedAt in the future gives a negative age, which counts as FRESH.
     */
    fun freshnessOf(syncedAt: Long?, now: Long): Freshness = when {
        syncedAt == null -> Freshness.MISSING
        now - syncedAt < FRESH_FOR_MS -> Freshness.FRESH
        else -> Freshness.STALE
    }
}

/** Several podcast libraries and none chosen: the user picks one in Settings. */
class LibraryPickException(val reason: Int, message: String) : IllegalStateException(message)

/** A cached podcast with its episodes, each carrying its listening state. */
data class PodcastData(@JvmField val podcast: PodcastEntity, @JvmField val episodes: List<EpisodeEntry>)

typealias PodcastDetailsTransient = PodcastData

/**
 * The play_state strings in episode rows: toEntity writes them and combineDetails reads them back,
 * so both must keep using the same values. Any other string reads as NotStarted.
 */
private const val FINISHED = "finished"
private const val IN_PROGRESS = "in_progress"
private const val UNPLAYED = "unplayed"

/**
 * Joins a podcast row with its episode rows and progress rows, keyed by podcast id. Local progress
 * wins over the play state the server last reported, so a refresh never undoes what was played here.
 */
fun combineDetails(
    podcast: PodcastEntity?,
    episodes: List<EpisodeRecord>,
    progress: List<MediaProgressEntity>,
): Map<String, PodcastData> {
    // With no podcast row the map is empty rather than holding an entry with no episodes.
    if (podcast == null) return emptyMap()
    // For a duplicate episodeId, associateBy keeps the last row.
    val progressById = progress.associateBy { it.episodeId }
    // Episode rows of other podcasts are dropped.
    val entries = episodes.filter { it.podcastId == podcast.id }.map { record ->
        val local = progressById[record.id]
        // Order matters. isFinished beats a fraction, and any local row beats the server's
        // playState, so a local row at fraction 0 is NotStarted even if the server says finished.
        val state = when {
            local != null && local.isFinished -> PlayState.Missing
            local != null && local.progressFraction > 0f -> PlayState.Timed(local.progressFraction)
            local != null -> PlayState.NotStarted
            record.playState == FINISHED -> PlayState.Missing
            // Started on the server: its position comes with the progress sync (the episode row keeps no fraction).
            record.playState == IN_PROGRESS -> PlayState.Timed(0f)
            else -> PlayState.NotStarted
        }
        // A null publish time stays null.
        EpisodeEntry(
            record.id, record.podcastId, record.title, record.description,
            record.publishedAtEpochMs?.let(java.time.Instant::ofEpochMilli), record.durationSeconds, state,
        )
    }
    return mapOf(podcast.id to PodcastData(podcast, entries))
}

/** The podcast row for a show's details; what the server doesn't give is kept from [existing]. */
fun ShowDetail.toDetailedEntity(libraryId: String, existing: PodcastEntity?) = PodcastEntity(
    id, libraryId, title, author, description, imageUrl, feedUrl, existing?.language, explicit,
    episodeCount, true, existing?.addedAtEpochMs,
)

/** The podcast row for a library listing entry; details fetched earlier are kept from [existing]. */
fun ShowSummary.toSummaryEntity(libraryId: String, existing: PodcastEntity?) = PodcastEntity(
    id, libraryId, title, author, description, imageUrl, existing?.feedUrl, existing?.language,
    existing?.explicit ?: false, existing?.episodeCount ?: 0, existing?.detailsLoaded ?: false, addedAt,
)

/**
 * Any Timed maps to in_progress and drops its fraction. With no local progress row it comes back
 * through combineDetails as Timed(0f). The last four fields are always null.
 */
fun EpisodeEntry.toEntity() = EpisodeRecord(
    id, podcastId, title, description, airedAt?.toEpochMilli(), durationSec,
    when (marker) {
        PlayState.Missing -> FINISHED
        is PlayState.Timed -> IN_PROGRESS
        PlayState.NotStarted -> UNPLAYED
    },
    null, null, null, null,
)
