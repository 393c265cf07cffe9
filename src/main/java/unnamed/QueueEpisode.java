package unnamed;

/**
 * An episode as the Up Next screen shows it: id, title, show name, artwork and duration (ms).
 */
public final class QueueEpisode {
    public final String id;
    public final String title;
    public final String showName;
    public final String artworkUrl;
    public final long durationMs;

    public QueueEpisode(String id, String title, String showName, String artworkUrl, long durationMs) {
        this.id = id;
        this.title = title;
        this.showName = showName;
        this.artworkUrl = artworkUrl;
        this.durationMs = durationMs;
    }

    /** The queue's episode info (PlexLibrary's EpisodeInfo) as Up Next shows it. */
    public static QueueEpisode of(EpisodeInfo info) {
        // A snapshot: each field is read once, so later changes to info don't show here.
        return new QueueEpisode(info.getId(), info.getTitle(), info.getPodcastTitle(), info.getImageUrl(), info.getDurationMs());
    }
}
