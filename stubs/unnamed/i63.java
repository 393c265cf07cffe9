// Stand-in holder for Material 3's MaterialTheme under the short name LambdaAdapter's case 4 calls
// (Compose is not served): hands on to MaterialTheme.theme.
package unnamed;

public final class i63 {
    private i63() {
    }

    /** MaterialTheme(colorScheme, motionScheme, shapes, typography, content). */
    public static void a(ColorScheme colorScheme, ak3 motionScheme, Shapes shapes, Typography typography, ComposableLambdaImpl content,
            Composer composer, int changed) {
        MaterialTheme.theme(colorScheme, motionScheme, shapes, typography, content, composer, changed);
    }
}
