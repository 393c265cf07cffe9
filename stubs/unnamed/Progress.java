// Stand-in for material3's CircularProgressIndicator as the settings screens name it (Compose is not
// served): Widgets.progress.
package unnamed;

public final class Progress {
    public static void CircularIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        Widgets.progress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
