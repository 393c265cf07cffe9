// Stand-in for Material 3's Typography (Compose is not served): the text styles of the theme. The
// decompiled callers also name it f76; its one-letter fields are these styles in this order
// (a displayLarge ... h titleMedium, k bodyMedium, o labelSmall).
package unnamed;

public final class Typography {
    public TextStyle displayLarge = new TextStyle();
    public TextStyle displayMedium = new TextStyle();
    public TextStyle displaySmall = new TextStyle();
    public TextStyle headlineLarge = new TextStyle();
    public TextStyle headlineMedium = new TextStyle();
    public TextStyle headlineSmall = new TextStyle();
    public TextStyle titleLarge = new TextStyle();
    public TextStyle titleMedium = new TextStyle();
    public TextStyle titleSmall = new TextStyle();
    public TextStyle bodyLarge = new TextStyle();
    public TextStyle bodyMedium = new TextStyle();
    public TextStyle bodySmall = new TextStyle();
    public TextStyle labelLarge = new TextStyle();
    public TextStyle labelMedium = new TextStyle();
    public TextStyle labelSmall = new TextStyle();
}
