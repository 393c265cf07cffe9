package unnamed;

/**
 * The app theme's colours as the screens read them from ColorsLocal: Material's roles (ColorScheme)
 * plus the theme's accent, the colour of overlines such as Up Next's "NOW PLAYING".
 */
public final class ThemeColors extends ColorScheme {
    /**
     * Public and mutable; screens read it from ColorsLocal beside the inherited roles.
     */
    public long accent;
}
