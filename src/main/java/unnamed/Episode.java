package unnamed;

import java.time.Instant;

/**
 * An episode as the episode rows show it: id, title, HTML description, publication time, duration in
 * seconds (null when unknown) and play state.
 */
public final class Episode {
    public final String id;
    public final String title;
    public final String description;
    public final Instant publishedAt;
    /**
     * Boxed so that an unknown duration can be null.
     */
    public final Long duration;
    public final PlayState playState;

    public Episode(String id, String title, String description, Instant publishedAt, Long duration, PlayState playState) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.publishedAt = publishedAt;
        this.duration = duration;
        this.playState = playState;
    }

    /** A library episode (PlexLibrary's EpisodeEntry) as the episode rows show it. */
    public static Episode of(EpisodeEntry entry) {
        // The field names differ: airedAt becomes publishedAt, durationSec becomes duration, and
        // marker becomes the play state.
        return new Episode(entry.id, entry.title, entry.description, entry.airedAt, entry.durationSec, entry.marker);
    }
}
