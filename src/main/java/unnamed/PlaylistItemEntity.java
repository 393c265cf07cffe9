/*
 * Immutable value holding one episode's entry in a playlist, with its position, episode details
 * and podcast details. Six fields are required. The published time, duration, cover URL and item
 * id may be null. Equality, hashing and text form all use all eleven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemEntity {
    public final String description;
    public final String episodeId;
    public final String playlistId;
    public final String playlistItemId;
    public final String podcastCoverUrl;
    public final String podcastId;
    public final String podcastTitle;
    public final int position;
    public final Long publishedAtEpochMs;
    public final Long durationSeconds;
    public final String title;

    /**
     * Calling getClass on each required argument throws a NullPointerException for null before any
     * field is set.
     */
    public PlaylistItemEntity(String playlistId, String episodeId, String podcastId, int position, String title, String description, Long publishedAtEpochMs, Long durationSeconds, String podcastTitle, String podcastCoverUrl, String playlistItemId) {
        playlistId.getClass();
        episodeId.getClass();
        podcastId.getClass();
        title.getClass();
        description.getClass();
        podcastTitle.getClass();
        this.playlistId = playlistId;
        this.episodeId = episodeId;
        this.podcastId = podcastId;
        this.position = position;
        this.title = title;
        this.description = description;
        this.publishedAtEpochMs = publishedAtEpochMs;
        this.durationSeconds = durationSeconds;
        this.podcastTitle = podcastTitle;
        this.podcastCoverUrl = podcastCoverUrl;
        this.playlistItemId = playlistItemId;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, so the nullable fields compare safely.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItemEntity)) {
            return false;
        }
        PlaylistItemEntity playlistItemEntity = (PlaylistItemEntity) obj;
        if (!Intrinsics.areEqual(this.playlistId, playlistItemEntity.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, playlistItemEntity.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.podcastId, playlistItemEntity.podcastId)) {
            return false;
        }
        if (this.position != playlistItemEntity.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, playlistItemEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, playlistItemEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedAtEpochMs, playlistItemEntity.publishedAtEpochMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSeconds, playlistItemEntity.durationSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.podcastTitle, playlistItemEntity.podcastTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.podcastCoverUrl, playlistItemEntity.podcastCoverUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.playlistItemId, playlistItemEntity.playlistItemId);
    }

    /**
     * Folds the fields in with multiplier 31 in the same order as equals. Each nullable field adds
     * 0 when null. A field added to or removed from equals must change here as well, or equal
     * objects could hash differently.
     */
    public final int hashCode() {
        int f = HashUtils.mixString(HashUtils.mixString(this.playlistId.hashCode() * 31, 31, this.episodeId), 31, this.podcastId);
        int f2 = HashUtils.mixString(HashUtils.mixString(HashUtils.combineHash(this.position, f, 31), 31, this.title), 31, this.description);
        Long publishedAt = this.publishedAtEpochMs;
        int hashCode = (f2 + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        Long duration = this.durationSeconds;
        int f3 = HashUtils.mixString((hashCode + (duration == null ? 0 : duration.hashCode())) * 31, 31, this.podcastTitle);
        String coverUrl = this.podcastCoverUrl;
        int hashCode2 = (f3 + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String itemId = this.playlistItemId;
        return hashCode2 + (itemId != null ? itemId.hashCode() : 0);
    }

    /**
     * Prints the fields in equals order in the form PlaylistItemEntity(name=value, ...). Null
     * values print as "null".
     */
    public final String toString() {
        StringBuilder sb = ToStringBuilder.start("PlaylistItemEntity(playlistId=", this.playlistId, ", episodeId=", this.episodeId, ", podcastId=");
        sb.append(this.podcastId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", title=");
        HashBuilder.appendFields(sb, this.title, ", description=", this.description, ", publishedAtEpochMs=");
        sb.append(this.publishedAtEpochMs);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", podcastTitle=");
        HashBuilder.appendFields(sb, this.podcastTitle, ", podcastCoverUrl=", this.podcastCoverUrl, ", playlistItemId=");
        return ToStringBuilder.finish(sb, this.playlistItemId, ")");
    }
}
