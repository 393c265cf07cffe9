package unnamed

import android.content.Intent
import com.solvarex.app.MainActivity
import kotlinx.coroutines.flow.Flow

/**
 * MainActivity's root composable: the app's theme (a Catppuccin flavour) around the navigation
 * host, which opens the solvarex:// link MainActivity publishes in deepLinkHandler and then clears
 * it, so that the next link (onNewIntent) can be published.
 */
class ActivityContent(private val activity: MainActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // The screens' view models live in the activity's store (LocalViewModelStoreOwner).
        composer.startProviders(OwnerLocals.LOCAL.provides(activity))
        // The flavour picked in Settings > Appearance (Mocha until one is picked).
        val flavors = composer.rememberedValue() as? Flow<Any?>
            ?: SettingsViewModel.flavor(activity).also(composer::updateRememberedValue)
        // Until a flavour has been stored the flow yields null, which falls back to Mocha.
        val flavor = collectAsState(flavors, composer).value as CatppuccinPalette? ?: CatppuccinFlavors.MOCHA
        MaterialTheme.theme(colorScheme(flavor), null, Shapes(), Typography(),
            { content: Any?, _: Any? -> host(content as Composer) }, composer, 0)
        // This closes the providers opened at the top of invoke. The two calls must stay paired
        // around the theme.
        composer.endProviders()
        return Unit
    }

    private fun host(composer: Composer) {
        // The navigator is remembered so that its back stack survives recomposition.
        val navigator = composer.rememberedValue() as? Navigator
            ?: Navigator(AppRoutes.START).also(composer::updateRememberedValue)
        val link = collectAsState(activity.deepLinkHandler, composer).value as Intent?
        if (link != null) {
            // A link that fromLink does not know opens nothing, but it is still cleared below.
            AppRoutes.fromLink(link.data)?.let(navigator::navigate)
            // Clearing the link stops it from being opened again on the next recomposition. It
            // also lets a later, equal link show up as a change.
            activity.deepLinkHandler.value = null
        }
        val route = navigator.current
        // The group is keyed by the route. A different route starts a new group, so the previous
        // screen's remembered state is not reused. Equal routes share a key.
        composer.startGroup(route.hashCode(), route)
        AppRoutes.screen(route, navigator, composer)
        composer.endGroup()
    }

    private fun colorScheme(palette: CatppuccinPalette) = ThemeColors().apply {
        accent = palette.peach
        primary = palette.mauve
        onPrimary = palette.base
        secondary = palette.blue
        onSecondary = palette.base
        tertiary = palette.teal
        background = palette.base
        onBackground = palette.text
        surface = palette.base
        onSurface = palette.text
        surfaceVariant = palette.surface0
        onSurfaceVariant = palette.subtext0
        error = palette.red
        onError = palette.base
        outline = palette.overlay0
        surfaceContainer = palette.mantle
        surfaceContainerHigh = palette.surface0
    }
}
