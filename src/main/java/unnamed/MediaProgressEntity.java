/*
 * Immutable progress record for one episode of one podcast, holding completion, fraction,
 * position, duration, two timestamps and a pending-sync flag. The two ids must be non-null, while
 * the Long timestamps may be null. equals and hashCode both cover all nine fields, so equal
 * records hash equally. copy builds a changed record under the control of a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaProgressEntity {
    public final String episodeId;
    public final String podcastId;
    public final boolean isFinished;
    public final float progressFraction;
    public final long positionMs;
    /**
     * Nullable; null means no value, and it hashes as 0.
     */
    public final Long lastUpdateEpochMs;
    public final long durationMs;
    public final Long startedAtEpochMs;
    public final boolean pendingSync;

    public MediaProgressEntity(String episodeId, String podcastId, boolean isFinished, float progressFraction, long positionMs, Long lastUpdateEpochMs, long durationMs, Long startedAtEpochMs, boolean pendingSync) {
        episodeId.getClass();
        podcastId.getClass();
        this.episodeId = episodeId;
        this.podcastId = podcastId;
        this.isFinished = isFinished;
        this.progressFraction = progressFraction;
        this.positionMs = positionMs;
        this.lastUpdateEpochMs = lastUpdateEpochMs;
        this.durationMs = durationMs;
        this.startedAtEpochMs = startedAtEpochMs;
        this.pendingSync = pendingSync;
    }

    /**
     * Each mask bit that is set keeps the entity's own value, and each clear bit takes the new
     * one. Bits 16, 0x20, 0x40 and 0x80 choose positionMs, lastUpdateEpochMs, durationMs and
     * startedAtEpochMs from the arguments. Bits 4 and 8 have no argument: when clear, they force
     * isFinished to true and progressFraction to 1f. The ids and pendingSync are always copied.
     * Example: mask 0xEC (4|8|0x20|0x40|0x80) replaces only positionMs. Mask 0 marks the record
     * finished at fraction 1 and takes all four values from the arguments.
     */
    public static MediaProgressEntity copy(MediaProgressEntity entity, long positionMs, Long lastUpdateEpochMs, long durationMs, Long startedAtEpochMs, int mask) {
        String episodeId = entity.episodeId;
        String podcastId = entity.podcastId;
        // Only a clear bit 4 changes this field, and only towards true, so a finished record never
        // becomes unfinished here.
        boolean finished = (mask & 4) == 0 || entity.isFinished;
        float fraction = (mask & 8) != 0 ? entity.progressFraction : 1f;
        long newPositionMs = (mask & 16) != 0 ? entity.positionMs : positionMs;
        Long newLastUpdateEpochMs = (mask & 0x20) != 0 ? entity.lastUpdateEpochMs : lastUpdateEpochMs;
        long newDurationMs = (mask & 0x40) != 0 ? entity.durationMs : durationMs;
        Long newStartedAtEpochMs = (mask & 0x80) != 0 ? entity.startedAtEpochMs : startedAtEpochMs;
        boolean sync = entity.pendingSync;
        episodeId.getClass();
        podcastId.getClass();
        return new MediaProgressEntity(episodeId, podcastId, finished, fraction, newPositionMs, newLastUpdateEpochMs, newDurationMs, newStartedAtEpochMs, sync);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MediaProgressEntity)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.episodeId, ((MediaProgressEntity)other).episodeId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.podcastId, ((MediaProgressEntity)other).podcastId)) {
            return false;
        }
        if(this.isFinished != ((MediaProgressEntity)other).isFinished) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float.hashCode used in hashCode.
        if(Float.compare(this.progressFraction, ((MediaProgressEntity)other).progressFraction) != 0) {
            return false;
        }
        if(this.positionMs != ((MediaProgressEntity)other).positionMs) {
            return false;
        }
        if(!Intrinsics.areEqual(this.lastUpdateEpochMs, ((MediaProgressEntity)other).lastUpdateEpochMs)) {
            return false;
        }
        if(this.durationMs != ((MediaProgressEntity)other).durationMs) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startedAtEpochMs, ((MediaProgressEntity)other).startedAtEpochMs)) {
            return false;
        }
        return this.pendingSync == ((MediaProgressEntity)other).pendingSync;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 0x1F, with strings and
        // longs going through HashUtils helpers. Null timestamps add 0.
        int hash = (HashUtils.mixString(this.episodeId.hashCode() * 0x1F, 0x1F, this.podcastId) + Boolean.hashCode(this.isFinished)) * 0x1F;
        int withPosition = HashUtils.mixLong((hash + Float.hashCode(this.progressFraction)) * 0x1F, 0x1F, this.positionMs);
        Long lastUpdate = this.lastUpdateEpochMs;
        int withDuration = HashUtils.mixLong((withPosition + (lastUpdate == null ? 0 : lastUpdate.hashCode())) * 0x1F, 0x1F, this.durationMs);
        Long startedAt = this.startedAtEpochMs;
        int result = (withDuration + (startedAt != null ? startedAt.hashCode() : 0)) * 0x1F;
        return Boolean.hashCode(this.pendingSync) + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; null timestamps print as "null".
        StringBuilder builder = new StringBuilder("MediaProgressEntity(episodeId=");
        builder.append(this.episodeId);
        builder.append(", podcastId=");
        builder.append(this.podcastId);
        builder.append(", isFinished=");
        builder.append(this.isFinished);
        builder.append(", progressFraction=");
        builder.append(this.progressFraction);
        builder.append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", lastUpdateEpochMs=");
        builder.append(this.lastUpdateEpochMs);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", startedAtEpochMs=");
        builder.append(this.startedAtEpochMs);
        builder.append(", pendingSync=");
        builder.append(this.pendingSync);
        builder.append(")");
        return builder.toString();
    }
}
