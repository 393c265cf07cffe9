package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The player's accent colour: its cover art's colour (MultiSuspendLambda case 5: the artwork's
 * muted or dominant swatch, blended toward the nearest accents of the Catppuccin flavour picked in
 * Settings), worked out off the main thread once the cover has loaded; the theme's accent while
 * there is no cover (none, loading or failed).
 */
object ArtworkAccent {
    /** The accent (a packed colour) of [cover]; a change of cover or flavour recomposes with the new one. */
    @JvmStatic
    fun of(cover: Bitmap?, composer: Composer): Long {
        // Group key 1021 must stay paired with endGroup below. The two remembered slots are read
        // in this order on every composition, so flavors must stay first and accent second.
        composer.startGroup(1021)
        @Suppress("UNCHECKED_CAST")
        val flavors = composer.rememberedValue() as? Flow<Any?>
            ?: SettingsViewModel.flavor(composer.context).also(composer::updateRememberedValue)
        // Until the flavour flow emits, the palette is Mocha.
        val palette = collectAsState(flavors, composer).value as CatppuccinPalette? ?: CatppuccinFlavors.MOCHA
        val accent = composer.rememberedValue() as? MutableValue ?: MutableValue(null).also(composer::updateRememberedValue)
        // Keyed on cover and palette: a change of either cancels a running computation and starts
        // a new one. The previous accent stays shown until it finishes, and a null cover sets
        // null.
        launchedEffect({
            accent.value = cover?.let {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Default, MultiSuspendLambda(it, palette, null, 5) as suspend CoroutineScope.() -> Any?)
            }
        }, composer, cover to palette)
        composer.endGroup()
        return (accent.value as PackedColor?)?.value ?: (composer.consume(ColorsLocal.LOCAL) as ThemeColors).accent
    }
}
