package unnamed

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
class PlaylistRepository {
    companion object {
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

        @JvmStatic
        fun smartSection(
            repository: PlaylistRepository,
            id: String,
            kind: LibraryFilter,
            title: String,
            items: List<PlaylistItemEntity>,
        ) = PlaylistSection(id, kind, title, items.size, items.mapNotNull { it.podcastCoverUrl }.distinct().take(4))

        private fun isFinished(episode: EpisodeRecord, progress: TrackEntry?) =
            progress?.finished ?: (episode.playState == "finished")

        private fun item(playlistId: String, position: Int, episode: EpisodeRecord, podcast: ProgressEntry?) =
            PlaylistItemEntity(
                playlistId, episode.id, episode.podcastId, position, episode.title, episode.description,
                episode.publishedAtEpochMs, episode.durationSeconds, podcast?.title.orEmpty(), podcast?.coverUrl, null,
            )
    }
}
