// The text colours the sheets read (Material's onSurface / onSurfaceVariant of the theme's
// ColorScheme), as LocalColorPalette gives them.
package unnamed;

public final class ColorPalette {
    public final long primaryText;
    public final long secondaryText;

    public ColorPalette(long primaryText, long secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
