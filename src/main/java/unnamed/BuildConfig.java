package unnamed;

/**
 * The app's build constants (release build, version 1.6.0).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** Debug logging of the sign-in and sync steps: on in debug builds only. */
    public static final boolean initialized = DEBUG;
    /** Debug logging of the settings' writes: on in debug builds only. */
    public static final boolean loggingEnabled = DEBUG;
    /** Playback diagnostics (service and player events into the diagnostics log): always on. */
    public static final boolean diagnosticsEnabled = true;
    /** Diagnostics lines also go to logcat: debug builds only. */
    public static final boolean debugLogging = DEBUG;
    /** Debug logging of the chapter extraction: debug builds only. */
    public static final boolean IS_DEBUG = DEBUG;
}
