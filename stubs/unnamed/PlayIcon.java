// Stand-in for material-icons' Icons.Filled.PlayArrow (Compose is not served): the icon, built once
// (its outline is not drawn here, so it holds no path).
package unnamed;

public final class PlayIcon {
    private static ImageVector icon;

    private PlayIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0xe0).build();
        }
        return icon;
    }
}
