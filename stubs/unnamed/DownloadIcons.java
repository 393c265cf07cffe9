// Stand-in for the cached Material download icons of the episode rows (Filled.DownloadDone,
// Filled.Downloading), built on first use by their callers.
package unnamed;

public final class DownloadIcons {
    public static ThemeState downloadDoneIcon;
    public static ThemeState downloadingIcon;

    private DownloadIcons() {
    }
}
