// Stand-in for material-icons' Icons.Filled.Pause (Compose is not served): the icon, built once (its
// outline is not drawn here, so it holds no path).
package unnamed;

public final class PauseIcon {
    private static ImageVector icon;

    private PauseIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = new ImageVectorBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0xe0).build();
        }
        return icon;
    }
}
