// Stand-in for material-icons' Icons.Outlined.Timer as the sheets get it (Compose is not served):
// built once (its outline is not drawn here, so it holds no path).
package unnamed;

public final class AppIcons {
    private static IconImage timer;

    private AppIcons() {
    }

    public static IconImage timerIcon() {
        if (timer == null) {
            timer = new IconImage(new ImageVectorBuilder("Outlined.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0xe0).build());
        }
        return timer;
    }
}
