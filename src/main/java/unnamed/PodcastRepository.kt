/*
 * Keeps a local database cache of a server's podcast library, its shows and their episodes in step
 * with the server, and reports sync progress through state flows. The library-wide sync and cache
 * clearing share one mutex, so they never overlap. Each podcast's detail sync instead holds a
 * mutex for that podcast id, so different shows can refresh at the same time. Freshness is judged
 * from last-sync timestamps stored under the "library" and "podcast:<id>" keys. scanLibrary
 * settles which server library is in use and is called before any write that needs a library id.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import com.solvarex.app.data.cache.db.SolvarexDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import unnamed.SelectionValue as DownloadState

private const val TAG = "SolvaRex/cache/repo"

class PodcastRepository(
    private val serverApi: SettingsRepository,
    private val database: SolvarexDatabase,
    private val podcastDao: PodcastDao,
    private val episodeDao: EpisodeRepository,
    private val progressDao: MediaProgressRepository,
    private val transactor: DatabaseTransactor,
    private val libraryPreferences: UserPreferenceStore,
) {
    /**
     * Marked volatile so a list written on one thread is visible to callers on another; no lock
     * guards it.
     */
    @Volatile
    private var cachedLibraries: CachedLibraries? = null

    /**
     * Starts at Initial and is changed only by syncPodcasts, to Syncing, Idle or Failed.
     */
    private val syncState = MutableStateFlow<DownloadState>(DownloadState.Initial)

    val librarySyncState: StateFlow<DownloadState> = syncState.asStateFlow()

    /**
     * Holds the sync state for each podcast id; entries are added or replaced, never removed.
     */
    private val podcastsById = MutableStateFlow<Map<String, DownloadState>>(emptyMap())

    val podcastSyncStates: StateFlow<Map<String, DownloadState>> = podcastsById.asStateFlow()

    private val refreshMutex = Mutex()

    /**
     * Holds one mutex per podcast id, created on first use and kept for the life of the
     * repository.
     */
    private val keyedMutexes = mutableMapOf<String, Mutex>()

    private fun putPodcastState(podcastId: String, value: DownloadState) {
        // Returns the current map when the value is unchanged, so no new map is built.
        podcastsById.update { current ->
            if (current[podcastId] == value) current else current + (podcastId to value)
        }
    }

    /**
     * Any failure other than cancellation is logged and swallowed. A failing child would otherwise
     * cancel the sibling syncs that refreshAllPodcasts launches in the same coroutineScope.
     */
    private suspend fun syncPodcastDetailsIfStale(
        podcastId: String,
        force: Boolean,
        semaphore: Semaphore,
    ) {
        semaphore.withPermit {
            // Without force, podcasts whose cached details are still fresh are skipped.
            if (!force && getPodcastFreshness(podcastId) == Freshness.FRESH) return@withPermit
            try {
                // Passes force as false, since the freshness decision has already been made above.
                syncPodcastDetails(podcastId, false)
            } catch (cause: CancellationException) {
                // Rethrown so that coroutine cancellation still reaches the caller and is not
                // treated as a sync failure.
                throw cause
            } catch (cause: Exception) {
                if (BuildConfig.DEBUG) Log.w(TAG, "syncPodcastDetailsIfStale($podcastId) failed: ${cause.message}", cause)
            }
        }
    }

    /**
     * Serves the in-memory list while it is under 60 s old, otherwise reloads the sections from
     * the server. For example, a list cached at 1_000 is reused at 60_999 (a gap of 59_999 ms) and
     * reloaded at 61_000.
     */
    suspend fun getLibraries(): List<LibraryItem> {
        val cached = cachedLibraries
        val now = System.currentTimeMillis()
        // Library list is reused for one minute.
        if (cached != null && now - cached.timestamp < 60_000L) {
            return cached.items
        }

        val fresh = serverApi.loadSections().mapTo(ArrayList()) { LibraryItem(it.key, it.title) }
        cachedLibraries = CachedLibraries(fresh, now)
        return fresh
    }

    /**
     * Takes refreshMutex so the deletes cannot interleave with a running syncPodcasts. Failures
     * are only logged, and the in-memory library list and sync-state flows are left as they are.
     */
    suspend fun clearCache() {
        refreshMutex.withLock {
            runCatching {
                podcastDao.deleteAll()
                transactor.deleteAll()
                // Rebuilds the database file to reclaim the space freed by the deletes.
                database.openHelper.writableDatabase.execSQL("VACUUM")
                if (BuildConfig.DEBUG) Log.d(TAG, "clearCache: tables dropped + VACUUM")
            }.onFailure { if (BuildConfig.DEBUG) Log.e(TAG, "clearCache failed", it) }
        }
    }

    /**
     * Any error while reading the timestamp is reported as MISSING, so an unreadable cache counts
     * as needing a sync.
     */
    suspend fun getLibraryFreshness(): Freshness =
        runCatching {
            val syncedAt = transactor.lastSyncedAt("library")
            CacheFreshness.freshnessOf(syncedAt, System.currentTimeMillis())
        }.getOrElse {
            if (BuildConfig.DEBUG) Log.w(TAG, "freshnessForLibrary failed, treating as MISSING", it)
            Freshness.MISSING
        }

    suspend fun getPodcastFreshness(podcastId: String): Freshness =
        runCatching {
            // This key must match the one that syncPodcastDetails writes once a podcast has been
            // committed.
            val syncedAt = transactor.lastSyncedAt("podcast:$podcastId")
            CacheFreshness.freshnessOf(syncedAt, System.currentTimeMillis())
        }.getOrElse {
            if (BuildConfig.DEBUG) Log.w(TAG, "freshnessForPodcast($podcastId) failed, treating as MISSING", it)
            Freshness.MISSING
        }

    /**
     * Synchronized because keyedMutexes is a plain map; the same id always gets back the same
     * Mutex.
     */
    @Synchronized
    fun getPodcastMutex(podcastId: String): Mutex = keyedMutexes.getOrPut(podcastId) { Mutex() }

    /**
     * combine emits only after all three database flows have emitted, and again on each later
     * change. The map lookup yields null when the podcast is not in the combined result.
     */
    fun observePodcast(podcastId: String): Flow<PodcastDetailsTransient?> =
        combine(
            podcastDao.observePodcasts(podcastId),
            episodeDao.observeEpisodes(podcastId),
            progressDao.observeProgress(podcastId),
        ) { podcasts, episodes, progress -> combineDetails(podcasts, episodes, progress) }
            .map { it[podcastId] }

    /**
     * A failed server scan is only logged, but an error from fetchCapabilities propagates.
     * Otherwise the result is always 0.
     */
    suspend fun selectLibrary(): Int {
        val library = scanLibrary()
        runCatching { serverApi.scanSection(library.id) }
            .onFailure { if (BuildConfig.DEBUG) Log.w(TAG, "scanLibrary failed: ${it.message}", it) }

        // The server offers no per-show check, so only the library scan runs.
        serverApi.fetchCapabilities()
        if (BuildConfig.DEBUG) Log.d(TAG, "refreshFromServer: per-show check unsupported; scan-only")
        return 0
    }

    /**
     * Works out the library in a fixed order. An empty list throws. A stored id that the server
     * still lists wins. A stored id the server no longer lists is cleared, and resolution
     * continues. A single library is then stored and returned, and more than one throws
     * LibraryPickException. For example, with stored "b" and server libraries ["a"], the
     * preference is cleared, then "a" is stored and returned.
     */
    suspend fun scanLibrary(): LibraryItem {
        val libraries = getLibraries()
        if (libraries.isEmpty()) {
            throw IllegalStateException("No podcast library found")
        }

        val storedLibraryId = libraryPreferences.selectedLibraryId.first()
        if (storedLibraryId != null) {
            val stored = libraries.firstOrNull { it.id == storedLibraryId }
            if (stored != null) {
                return stored
            }
            if (BuildConfig.DEBUG) Log.w(TAG, "selectedLibraryId=$storedLibraryId not on server; clearing pref", null)
            libraryPreferences.select(null)
        }

        if (libraries.size != 1) {
            val libraryNames = libraries.map { it.name }
            throw LibraryPickException(5, "Pick a library in Settings → Media sources")
        }

        val library = libraries.single()
        libraryPreferences.select(library.id)
        return library
    }

    /**
     * Stores the new id before clearing, so the next sync resolves to that library. clearCache
     * waits for any running syncPodcasts.
     */
    suspend fun changeLibrary(libraryId: String) {
        libraryPreferences.select(libraryId)
        clearCache()
    }

    suspend fun refreshAllPodcasts(force: Boolean) {
        // Reads one snapshot of the cached podcasts; a failed read counts as an empty list.
        val podcasts = runCatching { podcastDao.observeAll().first() }.getOrNull() ?: emptyList()
        if (podcasts.isEmpty()) return

        // Limits detail syncs to four at once; coroutineScope returns only after every launched
        // sync has finished.
        val semaphore = Semaphore(4)
        coroutineScope {
            for (podcast in podcasts) {
                launch { syncPodcastDetailsIfStale(podcast.id, force, semaphore) }
            }
        }
    }

    /**
     * Serialized per podcast id. Here force is only recorded in the Syncing state, and the result
     * is true only when every write has completed.
     */
    suspend fun syncPodcastDetails(podcastId: String, force: Boolean): Boolean =
        getPodcastMutex(podcastId).withLock {
            putPodcastState(podcastId, DownloadState.Syncing(force))
            try {
                val details = serverApi.fetchShow(podcastId)
                if (BuildConfig.DEBUG) Log.d(TAG, "syncPodcastDetails($podcastId): fetched ${details.episodes.size} episodes")

                val existing = podcastDao.findById(podcastId)
                // Keeps the library id of an existing row; only a new podcast triggers
                // scanLibrary, which may throw and lead to Failed.
                val libraryId = existing?.libraryId ?: scanLibrary().id
                podcastDao.upsert(listOf(details.toDetailedEntity(libraryId, existing)))
                episodeDao.reconcileEpisodes(podcastId, ArrayList(details.episodes.map { it.toEntity() }))
                // The timestamp is written after the podcast and episode writes, so a failure in
                // either leaves the podcast stale for the next freshness check.
                transactor.upsert(CacheSyncEntry("podcast:$podcastId", System.currentTimeMillis()))
                if (BuildConfig.DEBUG) Log.d(TAG, "syncPodcastDetails($podcastId): cache committed")
                putPodcastState(podcastId, DownloadState.Idle)
                true
            } catch (cause: CancellationException) {
                // Cancellation resets the state to Idle rather than Failed, then propagates.
                putPodcastState(podcastId, DownloadState.Idle)
                throw cause
            } catch (cause: SQLiteException) {
                if (BuildConfig.DEBUG) {
                    Log.e(TAG, "syncPodcastDetails hit SQLiteException; cache preserved", cause)
                }
                putPodcastState(podcastId, DownloadState.Failed(cause.message ?: "Failed to refresh podcast"))
                false
            } catch (cause: Exception) {
                if (BuildConfig.DEBUG) {
                    Log.w(TAG, "syncPodcastDetails failed: ${cause.message}", cause)
                }
                putPodcastState(podcastId, DownloadState.Failed(cause.message ?: "Failed to refresh podcast"))
                false
            }
        }

    /**
     * Serialized with clearCache through refreshMutex, and reports progress in librarySyncState.
     */
    suspend fun syncPodcasts(force: Boolean): Boolean =
        refreshMutex.withLock {
            syncState.value = DownloadState.Syncing(force)
            try {
                val library = scanLibrary()
                val podcasts = serverApi.fetchShows(library.id)
                if (BuildConfig.DEBUG) Log.d(TAG, "syncPodcasts: fetched ${podcasts.size} podcasts from server")

                val podcastIds = podcasts.map { it.id }
                // Podcasts no longer on the server are removed. The rows returned are keyed by id
                // and passed to toSummaryEntity as each podcast's existing entry.
                val existingById = podcastDao.deleteNotIn(podcastIds).associateBy { it.id }
                val entities = podcasts.map { it.toSummaryEntity(library.id, existingById[it.id]) }
                podcastDao.saveAll(entities)
                // Written last, so the library only counts as synced once all the summaries are
                // saved.
                transactor.upsert(CacheSyncEntry("library", System.currentTimeMillis()))
                if (BuildConfig.DEBUG) Log.d(TAG, "syncPodcasts: committed ${entities.size} podcasts to cache")
                syncState.value = DownloadState.Idle
                true
            } catch (cause: CancellationException) {
                syncState.value = DownloadState.Idle
                throw cause
            } catch (cause: SQLiteException) {
                if (BuildConfig.DEBUG) {
                    Log.e(TAG, "syncPodcasts hit SQLiteException; cache preserved", cause)
                }
                syncState.value = DownloadState.Failed(cause.message ?: "Failed to refresh podcasts")
                false
            } catch (cause: Exception) {
                if (BuildConfig.DEBUG) {
                    Log.w(TAG, "syncPodcasts failed: ${cause.message}", cause)
                }
                syncState.value = DownloadState.Failed(cause.message ?: "Failed to refresh podcasts")
                false
            }
        }
}
