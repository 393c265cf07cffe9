package unnamed

import android.util.Log
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/** The playlist screen's route (solvarex://playlist/{id}). */
typealias PlaylistDetailsRoute = PlaylistRoute

/** What the playlist screen is opened with: its route. */
typealias PlaylistDetailsUiType = PlaylistRoute

/** The route a screen was opened with, as [type]. */
fun <T : Any> decodeRoute(route: Any, type: KClass<T>): T = type.java.cast(route)

/** A playlist row as the details screen lists it. */
typealias PlaylistItem = PlaylistEntry

/** The playlist screen's episode filter. */
typealias PlaylistFilter = EpisodeCatalog

typealias MediaProgress = MediaProgressEntity

/** The details screen's own name for itself (the enqueue of one episode). */
internal typealias DetailsViewModel = PlaylistDetailsViewModel

/** An episode to resolve: its podcast (the server's section key of the episode) and its id. */
typealias ItemRequest = EpisodeRef

/** The stored rows a playlist's details are built from. */
data class PlaylistSnapshot(val playlist: PlaylistEntity?, val items: List<PlaylistItemEntity>, val progress: List<MediaProgress>)

/** A playlist with its episodes, or null when it is not stored (or a smart one is empty). */
typealias PlaylistDetails = PlaylistData?

/** Turns episodes into what the player plays. */
class PlayerState(private val server: SettingsRepository) {
    /**
     * All items go to the server in one call.
     */
    suspend fun resolveAll(items: List<ItemRequest>): List<ResolvedRequest> = server.sync(items)
}

/**
 * The queue the playlist screen hands episodes to: PlaybackController (the
 * playback helper: play = addOrMove, addToEnd = addItems, addNext = insertAfterCurrent,
 * queueSize = uiState.value.items.size).
 */
interface QueuePlayer {
    val queueSize: Int
    fun play(items: List<ResolvedRequest>)
    fun addToEnd(items: List<ResolvedRequest>)
    fun addNext(item: ResolvedRequest)
}

/** A question the playlist screen asks before it acts. */
sealed class SetStateCallbackParam

/** Play All with a queue that is not empty: add the [count] episodes to it or replace its [queueSize]. */
data class AddToQueuePrompt(@JvmField val count: Int, @JvmField val queueSize: Int) : SetStateCallbackParam()

/** What the playlist screen shows. */
sealed class PlaylistUiState {
    object Loading : PlaylistUiState()

    companion object {
        /**
         * Playlist [playlistId] filtered, then searched (LibraryLoader case 0), with the pending question; a smart
         * playlist with no episodes is empty, not missing.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun of(
            content: PlaylistDetails,
            state: SelectionValue,
            query: String,
            action: SetStateCallbackParam?,
            filter: PlaylistFilter,
            player: PlayerState,
            playlistId: String,
        ): PlaylistUiState {
            // The two smart ids get their own filter kinds; any other id is treated as a server
            // playlist.
            val kind = when (playlistId) {
                PlaylistRepository.NEW_RELEASES_ID -> NewReleasesFilter
                PlaylistRepository.IN_PROGRESS_ID -> InProgressFilter
                else -> SmartTitle(playlistId)
            }
            // The filter runs before the search, so searching only sees entries that passed it;
            // null content stays null.
            val filtered = content?.copy(entries = content.entries.filter { filter.matches(it.item) })
            // Unchecked cast: the lambda's parameter order must match the call below.
            val build = LibraryLoader(player, null, 0) as suspend (PlaylistData?, SelectionValue, String, SortOrder, LibraryFilter) -> PlaylistDetailsState
            return PlaylistResult(build(filtered, state, query, SortOrder.PLAYLIST, kind), action, filter)
        }
    }
}

/**
 * data is built once, when the result is constructed, from items; items is empty unless details is
 * a PlaylistReady.
 */
data class PlaylistResult(
    @JvmField val details: PlaylistDetailsState,
    @JvmField val action: SetStateCallbackParam?,
    @JvmField val filter: PlaylistFilter,
) : PlaylistUiState() {
    /** The episodes shown, the ones Play All plays. */
    val items: List<PlaylistEntry> get() = (details as? PlaylistReady)?.entries.orEmpty()

    /** The same episodes as StateActionTask reads them (data.items). */
    @JvmField val data = PlaylistItems(items)
}

class PlaylistItems(@JvmField val items: List<PlaylistEntry>)

fun readPlaylist(connection: SqlConnection, playlistId: String): PlaylistEntity? = DbQueryTask(16, playlistId).invoke(connection) as PlaylistEntity?

fun readEpisodes(connection: SqlConnection): List<EpisodeRecord> = DbRows.query(connection, "SELECT * FROM episodes", emptyList(), DbRows::episode)

fun readMediaProgress(connection: SqlConnection): List<MediaProgress> =
    DbRows.query(connection, "SELECT * FROM media_progress", emptyList(), DbRows::progress)

/** The stored items of one playlist, or of all of them when [playlistId] is null, in playlist order. */
fun readPlaylistItems(connection: SqlConnection, playlistId: String?): List<PlaylistItemEntity> =
    DbRows.query(
        connection,
        if (playlistId == null) "SELECT * FROM playlist_items ORDER BY playlist_id, position"
        else "SELECT * FROM playlist_items WHERE playlist_id = ? ORDER BY position",
        listOfNotNull(playlistId),
    ) { row ->
        fun column(name: String) = SqlStatementUtil.getColumnIndexOrThrow(row, name)
        fun text(name: String) = row.getText(column(name))
        /**
         * Nullable columns are tested with isNull before reading, giving Kotlin null for SQL NULL.
         */
        fun textOrNull(name: String) = column(name).let { if (row.isNull(it)) null else row.getText(it) }
        fun longOrNull(name: String) = column(name).let { if (row.isNull(it)) null else row.getLong(it) }
        /**
         * Argument order must match PlaylistItemEntity's constructor; position is read as a long
         * and narrowed with toInt.
         */
        PlaylistItemEntity(
            text("playlist_id"), text("episode_id"), text("podcast_id"), row.getLong(column("position")).toInt(), text("title"),
            text("description"), longOrNull("published_at_epoch_ms"), longOrNull("duration_seconds"), text("podcast_title"),
            textOrNull("podcast_cover_url"), textOrNull("playlist_item_id"),
        )
    }

/** A stored playlist's episodes, each with its podcast's title and its listening state. */
fun toPlaylistDetails(snapshot: PlaylistSnapshot, playlistId: String): PlaylistDetails {
    // A missing playlist row yields null before any item is looked at.
    val playlist = snapshot.playlist ?: return null
    // Keyed by episode id; if two progress rows share one, the later row wins.
    val progress = snapshot.progress.associateBy { it.episodeId }
    return PlaylistData(playlistId, playlist.title, snapshot.items.map { row ->
        val track = progress[row.episodeId]
        // Without progress, or with a fraction of 0 or less, an episode counts as not started; the
        // finished flag is checked before the fraction.
        val marker = when {
            track == null -> PlayState.NotStarted
            track.isFinished -> PlayState.Missing
            track.progressFraction > 0f -> PlayState.Timed(track.progressFraction)
            else -> PlayState.NotStarted
        }
        val episode = EpisodeEntry(
            row.episodeId, row.podcastId, row.title, row.description,
            row.publishedAtEpochMs?.let(Instant::ofEpochMilli), row.durationSeconds, marker,
        )
        PlaylistEntry(episode, row.podcastTitle, row.playlistItemId)
    })
}

/** A smart playlist's details; none while it has no episodes (the screen's empty state). */
fun toSmartPlaylistDetails(snapshot: PlaylistSnapshot, playlistId: String): PlaylistDetails =
    if (snapshot.items.isEmpty()) null else toPlaylistDetails(snapshot, playlistId)

/** Play All (PlaylistEnqueueLambda): up to the first 100 [entries] played, or added to the queue's end when [append]. */
internal suspend fun PlaylistPersistEpisodesAndRun(owner: PlaylistDetailsViewModel, entries: List<PlaylistItem>, append: Boolean) =
    PlaylistEnqueueLambda()(entries, owner, append)

/** An episode's podcast (the server's section key), as PlaylistEnqueueLambda resolves it. */
val EpisodeEntry.sourceId: String get() = podcastId

/** An episode's own id (the server's rating key). */
val EpisodeEntry.itemId: String get() = id
