package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What a Playlists section is: one of the two smart playlists, or a server playlist ([SmartTitle]). */
sealed class LibraryFilter

object NewReleasesFilter : LibraryFilter()

object InProgressFilter : LibraryFilter()

/** A server playlist's section kind, by playlist id. */
data class SmartTitle(val playlistId: String) : LibraryFilter()

/** A server playlist as the Playlists screen lists it. */
data class SmartSpec(@JvmField val id: String, @JvmField val name: String)

/** A podcast the smart sections take titles and covers from. */
data class ProgressEntry(@JvmField val id: String, val title: String, val coverUrl: String?)

/** An episode's listening progress ([id] is the episode id). */
data class TrackEntry(@JvmField val id: String, val finished: Boolean, val fraction: Float, val updatedAtEpochMs: Long?)

/** One row of the Playlists screen: its id, kind, title, item count and up to four cover samples. */
data class PlaylistSection(
    val id: String,
    val kind: LibraryFilter,
    val title: String,
    val size: Int,
    val samples: List<String>,
)

/** A playlist item's cover URL (the samples of a section). */
class ItemTransform(private val kind: Int) : (Any?) -> String? {
    /**
     * Every item must be a PlaylistItemEntity, or the cast fails; an item without a cover gives
     * null.
     */
    override fun invoke(item: Any?): String? = (item as PlaylistItemEntity).podcastCoverUrl
}

/** How a playlist's episodes are ordered. */
enum class SortOrder { PLAYLIST, NEWEST, OLDEST }

/** A playlist's episodes, each with its podcast's title as label. */
data class PlaylistData(@JvmField val id: String, @JvmField val title: String, @JvmField val entries: List<PlaylistEntry>)

data class PlaylistEntry(@JvmField val item: EpisodeEntry, @JvmField val label: String, @JvmField val playlistItemId: String?)

/** What the playlist details screen shows. */
sealed class PlaylistDetailsState

object EmptyPlaylist : PlaylistDetailsState()

data class PlaylistError(@JvmField val message: String) : PlaylistDetailsState()

data class PlaylistReady(
    @JvmField val playlist: PlaylistData,
    /** The entries matching the search, in playlist order. */
    @JvmField val entries: List<PlaylistEntry>,
    @JvmField val query: String,
    @JvmField val refreshing: Boolean,
    @JvmField val sort: SortOrder,
) : PlaylistDetailsState()

/** The playlists: server playlists and the smart ones computed from the database. */
class PlaylistRepository(
    private val server: SettingsRepository,
    val playlistDao: PlaylistDao,
    val episodeDao: EpisodeRepository,
    val progressDao: MediaProgressRepository,
    private val transactor: DatabaseTransactor,
) {
    /**
     * Shares the DAO's database, so this repository and the DAO read and write the same store.
     */
    val database: StateHolder = playlistDao.database

    private val syncState = MutableStateFlow<SelectionValue>(SelectionValue.Initial)

    /** The last sync of the server's playlists. */
    val status: StateFlow<SelectionValue> = syncState.asStateFlow()

    /**
     * Serialises syncs: a second sync waits for the first to finish instead of running beside it.
     */
    private val syncMutex = Mutex()

    private val store = StateMachineOwner(database)

    /** The subscribed podcasts, as the smart playlists take titles and covers from them. */
    fun podcasts() = DBUtil.observe(database, arrayOf("podcasts"), ::readPodcasts)

    private fun readPodcasts(connection: SqlConnection) =
        DbRows.query(connection, "SELECT * FROM podcasts", emptyList(), DbRows::podcast).map { ProgressEntry(it.id, it.title, it.coverUrl) }

    private fun track(progress: MediaProgress) = TrackEntry(progress.episodeId, progress.isFinished, progress.progressFraction, progress.lastUpdateEpochMs)

    /**
     * The two smart sections first, then one section per server playlist (LibraryLoader case 1),
     * read in one go after each change so a sync shows at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun observePlaylists(): Flow<List<PlaylistSection>> {
        // Unchecked cast: the lambda's parameter order must match the five reads below.
        val sections = LibraryLoader(this, null, 1) as
            suspend (List<EpisodeRecord>, List<ProgressEntry>, List<TrackEntry>, List<SmartSpec>, List<PlaylistItemEntity>) -> List<PlaylistSection>
        // A change to any of these tables re-runs all five reads and rebuilds every section.
        val tables = arrayOf("episodes", "podcasts", "media_progress", "playlists", "playlist_items")
        // The order of this list must match the destructuring below: episodes, podcasts, progress,
        // playlist specs, items.
        return DBUtil.observe(database, tables) { connection ->
            listOf(
                readEpisodes(connection),
                readPodcasts(connection),
                readMediaProgress(connection).map(::track),
                DbRows.query(connection, "SELECT id, title FROM playlists ORDER BY position", emptyList()) { SmartSpec(it.getText(0), it.getText(1)) },
                readPlaylistItems(connection, null),
            )
        }.map { (episodes, podcasts, progress, specs, items) ->
            sections(episodes as List<EpisodeRecord>, podcasts as List<ProgressEntry>, progress as List<TrackEntry>, specs as List<SmartSpec>, items as List<PlaylistItemEntity>)
        }
    }

    /** A smart playlist's rows, computed as its section is. */
    fun buildSmartPlaylist(
        playlistId: String,
        episodes: List<EpisodeRecord>,
        podcasts: List<ProgressEntry>,
        progress: Map<String, MediaProgress>,
    ): PlaylistSnapshot {
        val tracks = progress.mapValues { track(it.value) }
        val byPodcast = podcasts.associateBy { it.id }
        // Any id other than NEW_RELEASES_ID builds In Progress.
        val isNew = playlistId == NEW_RELEASES_ID
        val items = if (isNew) newReleases(this, episodes, tracks, byPodcast) else inProgress(this, episodes, tracks, byPodcast)
        // The smart playlist row is built here with a fixed title, not read from the database.
        val playlist = PlaylistEntity(0, playlistId, if (isNew) "New Releases" else "In Progress", "")
        // All progress rows go into the snapshot, not just those of the chosen episodes.
        return PlaylistSnapshot(playlist, items, progress.values.toList())
    }

    /** A smart playlist's rows as the database holds them now. */
    suspend fun smartSnapshot(playlistId: String): PlaylistSnapshot =
        DBUtil.perform(database, true, false, { connection: SqlConnection ->
            buildSmartPlaylist(playlistId, readEpisodes(connection), readPodcasts(connection), readMediaProgress(connection).associateBy { it.episodeId })
        }) as PlaylistSnapshot

    /** How old the stored server playlists are. */
    suspend fun freshness(): InitialEpisodeResult {
        // A failed lookup counts as never synced (null) instead of failing the call.
        val syncedAt = runCatching { transactor.lastSyncedAt(SYNC_KEY) }.getOrNull()
        return InitialEpisodeResult.of(syncedAt, System.currentTimeMillis())
    }

    /** Fetches the server's playlists into the database; [force] marks a refresh the user sees. */
    suspend fun sync(force: Boolean): Boolean = syncMutex.withLock {
        // The state carries force while the fetch runs.
        syncState.value = SelectionValue.Syncing(force)
        try {
            fetchPlaylist()
            syncState.value = SelectionValue.Idle
            true
        } catch (cause: CancellationException) {
            syncState.value = SelectionValue.Idle
            throw cause
        } catch (cause: Exception) {
            if (LogConfig.enabled) Log.w("SolvaRex/playlists/repo", "sync failed", cause)
            // A failure returns false and leaves its message in the state; a null message gets the
            // fixed text.
            syncState.value = SelectionValue.Failed(cause.message ?: "Failed to refresh playlists")
            false
        }
    }

    /** The server's playlists, stored with the time of the fetch (SuspendProxy is its frame). */
    suspend fun fetchPlaylist(): Int {
        val playlists = server.fetchPlaylists()
        // The fetch time is taken after the server call returns.
        StateMachineOwner.resumeWith(store, playlists, System.currentTimeMillis())
        return playlists.size
    }

    /** Deletes a server playlist on the server and then here; the smart ones can't be deleted. */
    suspend fun delete(playlistId: String) {
        // The smart ids are a no-op and are never sent to the server.
        if (playlistId == NEW_RELEASES_ID || playlistId == IN_PROGRESS_ID) return
        // The server delete runs first; if it throws, the local rows are kept.
        server.updatePlaylist(playlistId, null)
        DBUtil.perform(database, false, true, { connection: SqlConnection ->
            DbRows.execute(connection, "DELETE FROM playlist_items WHERE playlist_id = ?", listOf(playlistId))
            DbRows.execute(connection, "DELETE FROM playlists WHERE id = ?", listOf(playlistId))
        })
    }

    /** One episode of a playlist, ready to play. */
    suspend fun resolve(playlistId: String, episodeId: String): ResolvedRequest {
        // The playlist's own row is preferred, then the episodes table; first() throws
        // NoSuchElementException when neither holds the episode.
        val podcastId = DBUtil.perform(database, true, false, { connection: SqlConnection ->
            DbRows.query(connection, "SELECT podcast_id FROM playlist_items WHERE playlist_id = ? AND episode_id = ?", listOf(playlistId, episodeId)) { it.getText(0) }
                .firstOrNull() ?: DbRows.query(connection, "SELECT podcast_id FROM episodes WHERE id = ?", listOf(episodeId)) { it.getText(0) }.first()
        }) as String
        return server.resolveEpisode(podcastId, episodeId)
    }

    companion object {
        /**
         * Screens and delete() tell smart playlists apart by these ids alone, so no server
         * playlist may use them.
         */
        const val NEW_RELEASES_ID = "smart:new_releases"
        const val IN_PROGRESS_ID = "smart:in_progress"

        /** The sync_metadata key of the server playlists. */
        const val SYNC_KEY = "playlists"

        /** Episodes published this long ago or later are New Releases. */
        const val NEW_RELEASE_WINDOW_MS = 7L * 24 * 60 * 60 * 1000

        /** Unfinished episodes published within [NEW_RELEASE_WINDOW_MS], newest first. */
        @JvmStatic
        fun newReleases(
            repository: PlaylistRepository,
            episodes: List<EpisodeRecord>,
            progress: Map<String, TrackEntry>,
            podcasts: Map<String, ProgressEntry>,
        ): List<PlaylistItemEntity> {
            // The cut-off is now minus 604_800_000 ms (7 days); an episode without a publish time
            // counts as published at 0 and is never new.
            val since = System.currentTimeMillis() - NEW_RELEASE_WINDOW_MS
            return episodes
                .filter { (it.publishedAtEpochMs ?: 0L) >= since && !isFinished(it, progress[it.id]) }
                .sortedByDescending { it.publishedAtEpochMs }
                .mapIndexed { index, episode -> item("smart:new_releases", index, episode, podcasts[episode.podcastId]) }
        }

        /** Episodes started and not finished, the last played first. */
        @JvmStatic
        fun inProgress(
            repository: PlaylistRepository,
            episodes: List<EpisodeRecord>,
            progress: Map<String, TrackEntry>,
            podcasts: Map<String, ProgressEntry>,
        ): List<PlaylistItemEntity> =
            episodes
                .filter { episode -> progress[episode.id]?.let { !it.finished && it.fraction > 0f } == true }
                .sortedByDescending { progress[it.id]?.updatedAtEpochMs ?: 0L }
                .mapIndexed { index, episode -> item("smart:in_progress", index, episode, podcasts[episode.podcastId]) }

        /**
         * Covers without a URL are dropped and duplicates merged before the first four are kept;
         * size still counts all items.
         */
        @JvmStatic
        fun smartSection(
            repository: PlaylistRepository,
            id: String,
            kind: LibraryFilter,
            title: String,
            items: List<PlaylistItemEntity>,
        ) = PlaylistSection(id, kind, title, items.size, items.mapNotNull { it.podcastCoverUrl }.distinct().take(4))

        /**
         * A progress row decides; only without one does the episode's own play_state count.
         */
        private fun isFinished(episode: EpisodeRecord, progress: TrackEntry?) =
            progress?.finished ?: (episode.playState == "finished")

        /**
         * Position is the index after sorting, so smart items are numbered from 0 in display
         * order; a missing podcast gives an empty title and no cover.
         */
        private fun item(playlistId: String, position: Int, episode: EpisodeRecord, podcast: ProgressEntry?) =
            PlaylistItemEntity(
                playlistId, episode.id, episode.podcastId, position, episode.title, episode.description,
                episode.publishedAtEpochMs, episode.durationSeconds, podcast?.title.orEmpty(), podcast?.coverUrl, null,
            )
    }
}
