// Stand-in for Compose's staticCompositionLocalOf key as the settings screens declare it (Compose is
// not served): a CompositionLocal (AppColorsKt.LocalAppColors, TypographyKt.LocalTypography).
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey extends CompositionLocal {
    public LocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
