package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * CfEpisodeResponse's companion: kotlinx-serialization finds the response's serializer through it.
 */
public final class CfEpisodeResponseCompanion {
    /**
     * Always the one shared serializer instance.
     */
    public final KSerializer<CfEpisodeResponse> serializer() {
        return CfEpisodeResponseSerializer.INSTANCE;
    }
}
