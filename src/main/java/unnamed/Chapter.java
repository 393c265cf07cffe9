/*
 * Immutable chapter record holding an index, a title and start and end times in milliseconds, made
 * serializable through kotlinx serialization with ChapterSerializer. Code builds chapters with the
 * plain constructor. The serializer uses the constructor that takes a seen mask, which rejects
 * input missing any field. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Chapter {

    public static final ChapterCompanion Companion = new ChapterCompanion();
    public final int index;
    public final String title;
    public final long startMs;
    public final long endMs;

    public Chapter(int index, long startMs, long endMs, String title) {
        this.index = index;
        this.title = title;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    // Deserialization constructor; the low four bits of seen mark which fields were read.
    public Chapter(int seen, int index, String title, long startMs, long endMs) {
        // 15 is 0b1111, one bit per field, so all four must be present. For example, seen = 7
        // lacks bit 3: 7 != 15, so the missing-field exception is thrown with the serializer's
        // descriptor.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ChapterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.title = title;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) obj;
        if (this.index != chapter.index) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two chapters with null titles can still be equal.
        if (!Intrinsics.areEqual(this.title, chapter.title)) {
            return false;
        }
        if (this.startMs != chapter.startMs) {
            return false;
        }
        return this.endMs == chapter.endMs;
    }

    @Override
    public final int hashCode() {
        // Folds index, title and startMs in declaration order through HashUtils with multiplier
        // 31, then adds endMs's hash without a further multiply. Chapters that are equal therefore
        // hash alike.
        int hash = HashUtils.mixLong(HashUtils.mixString(Integer.hashCode(this.index) * 31, 31, this.title), 31, this.startMs);
        return Long.hashCode(this.endMs) + hash;
    }

    @Override
    public final String toString() {
        return "Chapter(index=" + this.index + ", title=" + this.title + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }

    /** The serializer, as Kotlin callers ask for it (Chapter.serializer()). */
    public static KSerializer<Chapter> serializer() {
        return ChapterSerializer.INSTANCE;
    }
}
