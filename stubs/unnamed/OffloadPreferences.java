// Stand-in for Media3's AudioOffloadPreferences (Media3 is not served): 0 = offload disabled.
package unnamed;

public final class OffloadPreferences {
    public final int audioOffloadMode;

    public OffloadPreferences(OffloadPreferencesBuilder builder) {
        this.audioOffloadMode = builder.audioOffloadMode;
    }
}
