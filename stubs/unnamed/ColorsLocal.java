// Stand-in for Material 3's LocalColorScheme (Compose is not served): the theme's ColorScheme,
// provided by MaterialTheme.theme. The decompiled callers also name it kh0.a.
package unnamed;

public final class ColorsLocal {
    public static final StaticLocal LOCAL = new StaticLocal(ColorScheme::new);
}
