// Stand-in holder for the Compose calls CommonUtil names ThemeAccess: MaterialTheme.colorScheme (a Palette) and structuralEqualityPolicy().
package unnamed;

public final class ThemeAccess {
    public static final Object STRUCTURAL_POLICY = new Object();

    private ThemeAccess() {
    }

    public static Palette colors(Composer composer) {
        return (Palette) composer.consume(ColorLocals.LOCAL_PALETTE);
    }
}
