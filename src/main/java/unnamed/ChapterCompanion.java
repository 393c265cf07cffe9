package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Chapter's companion: kotlinx-serialization finds Chapter's serializer through it.
 */
public final class ChapterCompanion {
    /**
     * Always returns the one shared ChapterSerializer, never a fresh instance.
     */
    public final KSerializer<Chapter> serializer() {
        return ChapterSerializer.INSTANCE;
    }
}
