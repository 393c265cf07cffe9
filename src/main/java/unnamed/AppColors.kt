@file:JvmName("AppColorsKt")

package unnamed

/** The app's colours as its settings screens read them (LocalAppColors), taken from the theme's colour scheme. */
class AppColors(
    @JvmField val cardBackground: Long,
    @JvmField val accent: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val danger: Long,
)

/** The current AppColors: the roles of the ColorScheme in scope (the Catppuccin flavour's). */
@JvmField
val LocalAppColors = LocalKey {
    val scheme = Composer.current.consume(ColorsLocal.LOCAL) as ColorScheme
    /**
     * The colours are read from the ColorScheme in scope. Cards use surfaceContainerHigh, the
     * accent uses primary and danger uses error.
     */
    AppColors(scheme.surfaceContainerHigh, scheme.primary, scheme.onSurface, scheme.onSurfaceVariant, scheme.error)
}
