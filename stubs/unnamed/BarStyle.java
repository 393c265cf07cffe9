// Stand-in for androidx.activity's SystemBarStyle (androidx.activity is not served): the scrims of a
// system bar in light and dark mode, and the night mode it follows (0: follow the system).
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
    }
}
