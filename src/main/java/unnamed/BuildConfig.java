package unnamed;

/**
 * The app's build constants (release build, version 1.6.0).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** Debug logging of the sign-in and sync steps: on in debug builds only. */
    public static final boolean initialized = DEBUG;
}
