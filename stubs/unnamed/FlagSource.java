// Stand-in for Play Services' flag factory (not served): makes the flags of one store.
package unnamed;

public final class FlagSource {
    public final SettingsStore store;

    public FlagSource(SettingsStore store) {
        this.store = store;
    }

    public BooleanSetting booleanFlag(String key, boolean defaultValue) {
        return new BooleanSetting(key, store, defaultValue);
    }
}
