// Stand-in for Material's LocalContentColor (Compose is not served): the colour content (icons, text)
// takes by default; black unless a container provides another.
package unnamed;

public final class ColorSchemeLocal {
    public static final StaticLocal KEY = new StaticLocal(() -> new ColorSchemeHolder(ColorValues.BLACK));

    private ColorSchemeLocal() {
    }
}
