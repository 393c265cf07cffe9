package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.media3.session.MediaController

/** A command for the player, run once the controller is connected. */
fun interface DbTask {
    fun execute(player: MediaController)
}

/** Where an episode asked to play next goes in the queue. */
sealed class InsertPlacement {
    /** The queue is empty: the episode becomes the queue. */
    object Unchanged : InsertPlacement()

    /** The episode is already playing. */
    object NoOp : InsertPlacement()

    data class MoveTo(val from: Int, val to: Int) : InsertPlacement()

    data class InsertAt(val at: Int) : InsertPlacement()
}

/** The player's item for an episode: its id, audio URL and type, and what the session shows. */
fun buildMediaItem(episode: EpisodeInfo, media: RemoteSource): za3 {
    val extras = Bundle().apply {
        putString("solvarex.podcastId", episode.podcastId)
        putLong("solvarex.durationMs", episode.durationMs)
    }
    // The duration reaches the metadata only when positive (0 gives null), though the extras keep
    // it as is. A null image URL stays null.
    val metadata = rb3(episode.title, episode.podcastTitle, episode.imageUrl?.let(Uri::parse), extras, episode.durationMs.takeIf { it > 0 })
    return za3(episode.id, MediaConfig(Uri.parse(media.url), media.mimeType), metadata)
}

/** A saved queue row as a play request, starting where it was left. */
fun toResolvedRequest(entry: QueueItemEntity): ResolvedRequest = ResolvedRequest(
    EpisodeInfo(entry.episodeId, entry.podcastId, entry.title, entry.showName, entry.coverUrl, entry.durationMs),
    RemoteSource(entry.sourceUrl, entry.sourceMimeType),
    entry.startAtMs,
)

/**
 * The queue entries for [requests], each starting at its stored listening position when there is
 * one (a finished episode starts over), else where the request says.
 */
suspend fun resolveQueueItems(progress: MediaProgressRepository, requests: List<ResolvedRequest>): List<QueueItem> {
    @Suppress("UNCHECKED_CAST")
    val stored = (progress.getProgressForEpisodes(ArrayList(requests.map { it.episode.id })) as List<MediaProgressEntity>)
        .associateBy { it.episodeId }
    return requests.map { request ->
        val saved = stored[request.episode.id]
        // Example: an unfinished row at 90000 ms starts at 90000, a finished row at 0, and no row
        // at the request's own position.
        val position = when {
            saved == null -> request.positionMs
            saved.isFinished -> 0L
            else -> saved.positionMs
        }
        QueueItem(request.episode, request.media, position)
    }
}
