package unnamed;

/**
 * The composition local of the theme's ExtraColors (Catppuccin Mocha's by default, the app's theme).
 */
public final class ExtraColorsLocal {
    /**
     * The default applies only where no provider sets this local.
     */
    public static final StaticLocal LOCAL = new StaticLocal(() -> ExtraColors.of(CatppuccinFlavors.MOCHA));

    private ExtraColorsLocal() {
    }
}
