// Stand-in for Material 3's LocalColorScheme (Compose is not served): the theme's ColorScheme,
// provided by MaterialTheme.theme. The decompiled callers also name it kh0.a.
package unnamed;

public final class ColorsLocal {
    public static final StaticLocal LOCAL = new StaticLocal(ThemeColors::new);

    /** Material's contentColorFor: the "on" colour of a theme container colour, else the theme's onSurface. */
    public static long contentColorFor(long background, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(LOCAL);
        if (background == scheme.primary) {
            return scheme.onPrimary;
        }
        if (background == scheme.secondary) {
            return scheme.onSecondary;
        }
        if (background == scheme.background) {
            return scheme.onBackground;
        }
        if (background == scheme.error) {
            return scheme.onError;
        }
        // Material 3 falls back to LocalContentColor here, not onSurface.
        return scheme.onSurface;
    }
}
