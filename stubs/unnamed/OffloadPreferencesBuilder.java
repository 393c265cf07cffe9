// Stand-in for Media3's AudioOffloadPreferences.Builder (Media3 is not served).
package unnamed;

public final class OffloadPreferencesBuilder {
    public int audioOffloadMode;
}
