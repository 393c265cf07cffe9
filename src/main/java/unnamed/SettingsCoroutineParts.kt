package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The owners and helpers SettingsCoroutine's kinds name.

/** Kind 0 (the toggle store) and kind 3 (debug logging): the Settings view model. */
typealias ToggleViewModel = SettingsViewModel
typealias AboutViewModel = SettingsViewModel

/** Kind 4 (background sync): the media-sources view model (ViewModelActionLambda case 23 launches it). */
typealias MediaSourcesViewModel = RefreshContext

/** Kind 1: the playlists repository; `repository.setEnabled(force)` is its sync (PlaylistEnqueueLambda.launchAll). */
typealias SwitchViewModel = PlaylistRepository

/**
 * Returns the receiver itself, so `repository.setEnabled` acts on the same PlaylistRepository.
 */
val PlaylistRepository.repository: PlaylistRepository get() = this

/**
 * Runs sync(force) at once in the caller's thread. It returns COROUTINE_SUSPENDED when sync
 * suspends, and [cont] is resumed later. Otherwise it returns sync's result directly.
 */
fun PlaylistRepository.setEnabled(force: Boolean, cont: Continuation<Any?>): Any? =
    suspend { sync(force) }.startCoroutineUninterceptedOrReturn(cont)

/** The debug settings store ("debug_prefs"). */
typealias DebugStore = DebugPreferences

/** The download settings store ("download_prefs": wifi only). */
object StorageStore {
    /**
     * The generic cast is unchecked at runtime, so a store of another type would only fail when
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    fun dataStore(context: Context) = DownloadPreferences.getDownloadPreferencesDataStore(context) as DataStore<Preferences>
}

/** The media source store ("media_source_prefs": the library's show-unplayed-count switch). */
object ToggleStore {
    /**
     * Calls the property delegate directly; the delegate never uses the receiver, so null is
     * passed for it.
     */
    fun dataStore(context: Context): DataStore<Preferences> = MediaSourcePrefs.mediaSourcePreferencesDataStore.getValue(context, null)
}

/**
 * Sets one boolean preference to [enabled]: kind 0 background sync, 1 debug logging, 2 wifi-only
 * downloads, 4 the library's unplayed counts.
 */
class FlagEdit(private val enabled: Boolean, completion: Continuation<Any?>?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Kinds 0 to 2 pick their own key. Every other kind, 4 included, writes the unplayed-count
        // switch.
        val key = when (kind) {
            0 -> SyncStore.BACKGROUND_SYNC_KEY
            1 -> DebugPreferences.HEADER_NAME
            2 -> DownloadSettings.WIFI_ONLY
            else -> booleanPreferencesKey("library_show_unplayed_count")
        }
        // Runs inside DataStore's edit, so the write is applied atomically with any others in the
        // same edit.
        prefs[key] = enabled
    }
}

/**
 * Kind 2: the media session's playback resumption (a system request to resume the last queue),
 * asked of the session's callback: the saved queue's DAO, the diagnostics logger and the listening
 * progress each item resumes at.
 */
typealias PlaybackResumer = ProgressTracker

typealias DatabaseHolder = QueueDao
typealias SavedQueueEntry = QueueItemEntity
typealias DebugLogger = Logger2
typealias ItemResolver = MediaProgressRepository
typealias ResolvedEntry = QueueItem

/**
 * Exposes the database behind this DAO.
 */
val QueueDao.db: StateHolder get() = database

/** A resolved queue entry's episode, its stream and where it starts. */
val QueueItem.item: EpisodeInfo get() = episode
val QueueItem.details: RemoteSource get() = media
val QueueItem.position: Long get() = positionMs
val EpisodeInfo.duration: Long get() = durationMs

/** Reads the saved queue rows (kind 15 of a merged DAO lambda). */
class QueueQuery(private val kind: Int) : (SqlConnection) -> List<QueueItemEntity> {
    /**
     * Rows come back sorted by position, lowest first.
     */
    override fun invoke(connection: SqlConnection) =
        DbRows.query(connection, "SELECT * FROM queue_items ORDER BY position ASC", emptyList(), DbRows::queueItem)
}

/** Orders saved queue rows by their position (kind 24 of a merged comparator). */
class QueueOrder(private val kind: Int) : Comparator<Any?> {
    /**
     * Only QueueItemEntity values may be compared; anything else, null included, fails the cast.
     */
    override fun compare(a: Any?, b: Any?) = (a as QueueItemEntity).position.compareTo((b as QueueItemEntity).position)
}

object CollectionOps {
    /**
     * sortedWith is stable and returns a new list, so rows with equal positions keep their order.
     */
    fun ordered(items: Iterable<*>, order: Comparator<Any?>): List<Any?> = items.sortedWith(order)

    /**
     * first() throws NoSuchElementException on an empty list; callers must pass at least one item.
     */
    fun leading(items: List<*>): Any? = items.first()
}

object Mappers {
    fun toRequest(entry: QueueItemEntity) = toResolvedRequest(entry)

    fun toMediaItem(episode: EpisodeInfo, media: RemoteSource) = buildMediaItem(episode, media)

    fun toClipEntry(text: StyledText) = ClipEntry(text)
}

/**
 * The continuation is resumed later when resolveQueueItems suspends; otherwise its result is
 * returned directly.
 */
object Resolution {
    /** resolveQueueItems with the continuation passed by hand. */
    fun resolveAll(cont: Continuation<Any?>, progress: MediaProgressRepository, requests: List<ResolvedRequest>): Any? =
        suspend { resolveQueueItems(progress, requests) }.startCoroutineUninterceptedOrReturn(cont)
}
