// Stand-in for Compose's FontFamily as the font resolver gets it: a system family name (null: the default).
package unnamed;

public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
