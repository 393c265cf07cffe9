package unnamed

/** An episode a sync found new, as the new-episode notification shows it. */
data class EpisodeItem(
    val episodeId: String,
    val episodeTitle: String,
    val podcastId: String,
    val podcastTitle: String,
)
