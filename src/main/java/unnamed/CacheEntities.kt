package unnamed

/** A row of `podcasts`. */
data class PodcastEntity(
    val id: String,
    val libraryId: String,
    val title: String,
    val author: String,
    val description: String,
    val coverUrl: String?,
    val feedUrl: String?,
    val language: String?,
    val explicit: Boolean,
    val episodeCount: Int,
    val detailsLoaded: Boolean,
    val addedAtEpochMs: Long?,
)

/** A row of `episodes`. */
data class EpisodeRecord(
    val id: String,
    val podcastId: String,
    val title: String,
    val description: String,
    val publishedAtEpochMs: Long?,
    val durationSeconds: Long?,
    val playState: String,
    val chaptersJson: String?,
    val notes: String?,
    val transcriptJson: String?,
    val cfContentHash: String?,
)

/** The rich-metadata columns of an episode, kept when the server's episodes replace the stored ones. */
data class EpisodeExtras(
    val id: String,
    val chaptersJson: String?,
    val notes: String?,
    val transcriptJson: String?,
    val cfContentHash: String?,
)

/** An episode joined with its podcast's title. */
data class EpisodeDetailsRow(
    val episodeId: String,
    val podcastId: String,
    val episodeTitle: String,
    val podcastTitle: String,
    val playState: String,
    val publishedAtEpochMs: Long?,
)

/** A row of `playlists`. */
data class PlaylistEntity(
    val position: Int,
    val id: String,
    val title: String,
    val description: String,
)

/** A row of `queue_items`: the Up Next queue in play order. */
data class QueueItemEntity(
    val position: Int,
    val episodeId: String,
    val podcastId: String,
    val title: String,
    val showName: String,
    val coverUrl: String?,
    val durationMs: Long,
    val sourceUrl: String,
    val sourceMimeType: String?,
    val startAtMs: Long,
)

/** A row of `sync_metadata`: when a resource ("library", "podcast:<id>") was last fetched. */
data class CacheSyncEntry(
    val resourceKey: String,
    val lastFetchedEpochMs: Long,
)

/** The rows PodcastDao's own queries read (columns id, name, playlistName, created). */
data class Podcast(
    val id: Int,
    val name: String,
    val playlistName: String,
    val created: Long,
)
