// Stand-in for the colours the sheets read from the theme (Material's LocalColorScheme, Compose is
// not served): the text colours of the ColorScheme the composition provides (ColorsLocal).
package unnamed;

public final class LocalColorPalette {
    public static final CompositionKey KEY = new CompositionKey(() -> {
        ColorScheme scheme = Composer.current == null ? null : (ColorScheme) Composer.current.consume(ColorsLocal.LOCAL);
        return scheme == null ? new ColorPalette(ColorValues.BLACK, ColorValues.BLACK)
                : new ColorPalette(scheme.onSurface, scheme.onSurfaceVariant);
    });

    private LocalColorPalette() {
    }
}
