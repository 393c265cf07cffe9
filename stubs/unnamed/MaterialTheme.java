// Stand-in for Material 3's MaterialTheme composable (Compose is not served): its content sees the
// given colour scheme and typography through ColorsLocal and TypographyLocal.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaterialTheme {
    /** MaterialTheme(colorScheme, motionScheme, shapes, typography, content). */
    public static void theme(ColorScheme colorScheme, Object motionScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        // Shapes are not provided here, unlike MaterialTheme, which also provides them to its
        // content.
        composer.startProviders(ColorsLocal.LOCAL.provides(colorScheme), TypographyLocal.LOCAL.provides(typography));
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
