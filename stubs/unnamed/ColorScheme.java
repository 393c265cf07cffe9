// Stand-in for Material 3's ColorScheme (Compose is not served): the colour roles of the theme,
// packed as Compose packs colours (ColorLongs). The app's theme sets them; the stand-in's views are
// not coloured by them. The decompiled callers also name it ih0 and ThemeColors; ih0's one-letter
// fields are these roles in this order (a primary, b onPrimary, ... n background, q onSurface,
// s onSurfaceVariant, w error, E surfaceContainer, F surfaceContainerHigh). ThemeColors (the app's
// theme, with its accent) extends it: the theme and ColorsLocal's default provide a ThemeColors.
package unnamed;

public class ColorScheme {
    public long primary;
    public long onPrimary;
    public long primaryContainer;
    public long onPrimaryContainer;
    public long inversePrimary;
    public long secondary;
    public long onSecondary;
    public long secondaryContainer;
    public long onSecondaryContainer;
    public long tertiary;
    public long onTertiary;
    public long tertiaryContainer;
    public long onTertiaryContainer;
    public long background;
    public long onBackground;
    public long surface;
    public long onSurface;
    public long surfaceVariant;
    public long onSurfaceVariant;
    public long surfaceTint;
    public long inverseSurface;
    public long inverseOnSurface;
    public long error;
    public long onError;
    public long errorContainer;
    public long onErrorContainer;
    public long outline;
    public long outlineVariant;
    public long scrim;
    public long surfaceBright;
    public long surfaceContainer;
    public long surfaceContainerHigh;
    public long surfaceContainerHighest;
    public long surfaceContainerLow;
    public long surfaceContainerLowest;
    public long surfaceDim;
}
