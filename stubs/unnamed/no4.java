// Stand-in holder for Material's CircularProgressIndicator under the short name the decompiled
// composables use (Compose is not served): hands on to Widgets.progress.
package unnamed;

public final class no4 {
    private no4() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        Widgets.progress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
