package unnamed;

/**
 * A row of the play queue as the Up Next screen reads it: its episode. The player's QueueItem is one.
 */
public abstract class QueueEntry {
    public final QueueEpisode episode;

    /**
     * The episode is fixed at construction; QueueItem builds it from its EpisodeInfo.
     */
    protected QueueEntry(QueueEpisode episode) {
        this.episode = episode;
    }

    /** The entry's episode, null without an entry (an empty queue). */
    public static QueueEpisode episodeOf(QueueEntry entry) {
        return entry == null ? null : entry.episode;
    }
}
