// Stand-in for androidx.core's WindowInsetsControllerCompat (androidx.core is not served): sets
// whether the status and navigation bars draw dark icons for a light background.
package unnamed;

public abstract class WindowController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
