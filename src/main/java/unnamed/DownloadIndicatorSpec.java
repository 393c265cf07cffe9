package unnamed;

/**
 * What an episode row's download indicator shows: icon, tint, description, and a progress ring (0..1)
 * while downloading.
 */
public final class DownloadIndicatorSpec {
    public final ThemeState icon;
    public final long tint;
    public final String description;
    public final boolean showProgress;
    /**
     * A boxed Float, so unlike the other fields it can be null. A set value lies between 0 and 1.
     */
    public final Float progress;

    public DownloadIndicatorSpec(ThemeState icon, long tint, String description, boolean showProgress, Float progress) {
        this.icon = icon;
        this.tint = tint;
        this.description = description;
        this.showProgress = showProgress;
        this.progress = progress;
    }
}
