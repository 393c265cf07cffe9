package unnamed

import io.ktor.http.HttpMethod
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The media server the library, playlists and progress sync talk to (PlexClient; DelegatingProvider routes to it). */
interface SettingsRepository {
    /** The podcast (Plex "artist") library sections. */
    suspend fun loadSections(): List<ArtistSection>
    /** Points the client at a server (its base URL and machine id) with its token. */
    fun setServer(server: SessionServer, mediaServer: String)
    /** A podcast with its episodes. */
    suspend fun fetchShow(showKey: String): ShowDetail
    /** One episode, ready to play. */
    suspend fun resolveEpisode(sectionKey: String, episodeKey: String): ResolvedRequest
    /** Adds episodes to a playlist. */
    suspend fun addToPlaylist(showKey: String, trackKeys: List<String>)
    /** Asks the server to scan a section. */
    suspend fun scanSection(sectionKey: String)
    /** Renames a playlist, or deletes it when the title is null. */
    suspend fun updatePlaylist(sectionKey: String, showTitle: String?)
    suspend fun removeSetting(sectionKey: String): Int
    /** The podcasts of a section. */
    suspend fun fetchShows(sectionKey: String): List<ShowSummary>
    /** Server-side listening progress. */
    suspend fun fetchProgress(): List<EpisodeProgress>
    /** Chapters, notes and lyrics of an episode. */
    suspend fun fetchChapterInfo(key: String): ChapterMarkerInfo?
    /** The playlists of the selected section. */
    suspend fun fetchPlaylists(): List<PlaylistDetail>
    /** Creates a playlist; gives its key. */
    suspend fun createPlaylist(playlistKey: String, selectedItemKeys: List<String>): String
    fun fetchCapabilities(): FetchResult
    /** Episodes, ready to play. */
    suspend fun sync(episodes: List<EpisodeRef>): List<ResolvedRequest>
    /** Reports one progress point (or a finished episode). */
    suspend fun reportProgress(item: SettingItem)
    /** Marks an episode unplayed. */
    suspend fun markUnplayed(key: String)

    /** Reports several progress points, one call each. */
    suspend fun reportAllProgress(items: List<SettingItem>) {
        // Runs one call after another. The first failure throws, and the later items are not
        // reported.
        for (item in items) reportProgress(item)
    }
}

/** The session's server: base URL and machine identifier. */
data class SessionServer(val url: String, val machineIdentifier: String?) {
    fun baseUrl(): String = url.trimEnd('/')
}

/**
 * The signed-in server's token and kind, shared by the clients: it is the token source that
 * PlexTokenInterceptor reads, so the app's HTTP client (the player's streams too) sends the token.
 */
class ServerConfig : PlexTokenSource(null, TokenPlacement.HEADER) {
    /**
     * Volatile, so a write from one thread is seen by readers on others.
     */
    @JvmField @Volatile var type: ServerType? = null
}

/** The store PlexClient is made with. */
typealias LocalStore = SessionStore

data class ArtistSection(val key: String, val title: String)

/** What the server can do beyond the basics (nothing, for Plex). */
class FetchResult

data class ShowSummary(
    val id: String,
    val title: String,
    val author: String,
    val description: String,
    val imageUrl: String?,
    val addedAt: Long?,
)

data class ShowDetail(
    val id: String,
    val title: String,
    val author: String,
    val description: String,
    val imageUrl: String?,
    val feedUrl: String?,
    val link: String?,
    val explicit: Boolean,
    val episodeCount: Int,
    val episodes: List<EpisodeEntry>,
)

/** An episode's listening state. */
sealed class PlayState {
    object NotStarted : PlayState()
    /**
     * fraction runs from 0 to 1, as MediaHelpers.rating gives it.
     */
    data class Timed(val fraction: Float) : PlayState()
    /** Played to the end. */
    object Missing : PlayState()
}

data class EpisodeEntry(
    @JvmField val id: String,
    @JvmField val podcastId: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val airedAt: Instant?,
    @JvmField val durationSec: Long?,
    @JvmField val marker: PlayState,
)

data class EpisodeProgress(
    val podcastId: String,
    val episodeId: String,
    val played: Boolean,
    val fraction: Float,
    val lastPlayedAt: Long?,
)

data class EpisodeInfo(
    val id: String,
    val podcastId: String,
    val title: String,
    val podcastTitle: String,
    val imageUrl: String?,
    val durationMs: Long,
)

data class RemoteSource(val url: String, val mimeType: String?)

/** An episode ready to play: what it is, where its audio is, where to start. */
class ResolvedRequest(internal: EpisodeInfo, httpVals: RemoteSource, seekTo: Long) {
    val episode = internal
    val media = httpVals
    val positionMs = seekTo

    /**
     * Only episode and media destructure. positionMs has no component.
     */
    operator fun component1() = episode
    operator fun component2() = media
}

data class EpisodeRef(val sectionKey: String, val ratingKey: String)

/** One progress report: the position, or (isFinished) the episode finished. */
data class SettingItem(val ratingKey: String, val isFinished: Boolean, val position: Long, val duration: Long)

data class LyricLine(val timeMs: Long?, val text: String)

data class Lyrics(val lines: List<LyricLine>, val synced: Boolean)

data class ChapterMarkerInfo(val markers: List<*>, val path: String?, val lyrics: Lyrics?, val sourcePath: String?)

object LyricsPatterns {
    /** One "[...]" tag. */
    val line = Regex("\\[([^\\]]*)]")
    /** mm:ss with an optional fraction of 1 to 3 digits. */
    val time = Regex("(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?")
    /**
     * Keyed by the fraction's digit count, 1 to 3 as the time pattern allows. Each value is 10
     * raised to that count.
     */
    val fractionScale = mapOf(1 to 10L, 2 to 100L, 3 to 1000L)
}

@JvmInline
value class PlaylistId(val value: String)

data class PlaylistTrack(val episode: EpisodeEntry, val podcastTitle: String, val imageUrl: String?, val playlistItemId: String?)

data class PlaylistDetail(
    val id: String,
    val playlistId: PlaylistId,
    val title: String,
    val description: String,
    val tracks: List<PlaylistTrack>,
)

object MediaHelpers {
    /**
     * A missing viewCount counts as 0, so that item is not flagged.
     */
    fun isFlagged(item: PlexMetadata): Boolean = (item.viewCount ?: 0) > 0

    /** How far into the episode the listener is, 0 to 1. */
    fun rating(item: PlexMetadata): Float {
        // A missing or non-positive duration gives 0 instead of dividing by it.
        val duration = item.duration ?: return 0f
        if (duration <= 0L) return 0f
        // An offset of 30_000 with a duration of 120_000 gives 0.25. An offset past the end is
        // capped at 1.
        return ((item.offset ?: 0L).toFloat() / duration).coerceIn(0f, 1f)
    }

    /**
     * All keys share one URI, comma-joined. Machine "m1" with keys ["1", "2"] gives
     * ".../library/metadata/1,2".
     */
    fun playlistUri(machineId: String, keys: List<String>): String =
        "server://$machineId/com.plexapp.plugins.library/library/metadata/${keys.joinToString(",")}"
}

/**
 * Section "7" and title "News" give "7:News".
 */
fun buildShowKey(sectionKey: String, title: String) = "$sectionKey:$title"

/** A request to the server: a GET of [url], or one of the writes below, which PlexClient turns into URLs. */
open class PlexRequest(val url: String, val method: HttpMethod = HttpMethod.Get)
class TimelineRequest(url: String) : PlexRequest(url)
/**
 * These writes carry an empty url; PlexClient builds the URL from their fields.
 */
class PlaylistItemsRequest(val playlistKey: String, val itemKeys: List<String>) : PlexRequest("", HttpMethod.Put)
/**
 * A null title makes this a DELETE, and any title makes it a PUT rename, matching updatePlaylist.
 */
class PlaylistRequest(val playlistKey: String, val title: String?) : PlexRequest("", if (title == null) HttpMethod.Delete else HttpMethod.Put)
class CreatePlaylistRequest(val title: String, val uri: String) : PlexRequest("", HttpMethod.Post)
class PlexActionRequest(val key: String) : PlexRequest("")

@Serializable
data class PlexSectionsResponse(val MediaContainer: Container) {
    @Serializable
    data class Container(val Directory: List<Directory> = emptyList(), val machineIdentifier: String? = null)

    @Serializable
    data class Directory(val key: String, val title: String, val type: String)
}

@Serializable
data class PlexMetadataResponse(val MediaContainer: Container) {
    @Serializable
    data class Container(val Metadata: List<PlexMetadata> = emptyList(), val size: Int = 0, val totalSize: Int? = null)
}

@Serializable
data class PlexMetadata(
    val ratingKey: String,
    val type: String? = null,
    val title: String = "",
    val summary: String? = null,
    val grandparentTitle: String? = null,
    val parentTitle: String? = null,
    val thumb: String? = null,
    val art: String? = null,
    val parentThumb: String? = null,
    val addedAt: Long? = null,
    val duration: Long? = null,
    val viewCount: Int? = null,
    @SerialName("viewOffset") val offset: Long? = null,
    val lastViewedAt: Long? = null,
    @SerialName("originallyAvailableAt") val airDate: String? = null,
    @SerialName("librarySectionID") val librarySectionId: Long? = null,
    @SerialName("playlistItemID") val playlistItemId: Long? = null,
    @SerialName("Media") val media: List<Media> = emptyList(),
    @SerialName("Marker") val markers: List<Marker> = emptyList(),
) {
    @Serializable
    data class Media(val container: String? = null, @SerialName("Part") val parts: List<Part> = emptyList())

    @Serializable
    data class Part(val key: String? = null, @SerialName("file") val language: String? = null, @SerialName("Stream") val streams: List<Stream> = emptyList())

    @Serializable
    data class Stream(val streamType: Int? = null, val key: String? = null)

    @Serializable
    data class Marker(val type: String? = null, val startTimeOffset: Long? = null, val endTimeOffset: Long? = null)
}
