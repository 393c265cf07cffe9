// Stand-in for Play Services' flag factories (not served): the measurement flags' one.
package unnamed;

public final class FlagSources {
    public static final FlagSource MEASUREMENT = new FlagSource(new SettingsStore());
}
