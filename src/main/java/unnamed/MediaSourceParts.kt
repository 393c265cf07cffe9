/*
 * Each class captures every argument of one composable call plus that call's changed flags, and on
 * invoke discards the composer-supplied flags and calls the same composable again through forced.
 * Nothing is recomputed on restart: a restart block replays exactly the values it was built with.
 */
package unnamed

// The restart blocks the media-sources screen's composables leave in their RestartScope (each reruns
// its composable with the same arguments, the changed flags forced). The screen's content and its own
// restart are ComposeLambda variants 7 and 8.

private fun forced(changed: Int) = FlagUtils.updateChangedFlags(changed or 1)

/**
 * Replays the battery-optimization hint with its dismiss and allow callbacks; kind takes no part
 * in the call.
 */
class TwoSlotRestart(private val onDismiss: () -> Any?, private val onAllow: () -> Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        MediaSourceSettingsKt.BatteryOptimizationHint(onDismiss, onAllow, composer as Composer, forced(changed))
}

/**
 * Replays the prompt with the dismissed value as it stood when this block was built.
 */
class FlagSlotRestart(private val dismissed: Boolean, private val onDismiss: () -> Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        MediaSourceSettingsKt.BatteryOptimizationPrompt(dismissed, onDismiss, composer as Composer, forced(changed))
}

class EffectRestart(private val viewModel: RefreshContext, private val host: MessageHost, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        MediaSourceSettingsKt.MediaSourceEffects(viewModel, host, composer as Composer, forced(changed))
}

/**
 * Replays the picker with the library list, selected key and loading flag as captured.
 */
class LibraryPickerRestart(
    private val libraries: List<*>, private val selectedKey: String?, private val loading: Boolean, private val onSelect: ValueCallback,
    private val onDismiss: () -> Any?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        MediaSourceSettingsKt.LibraryPicker(libraries, selectedKey, loading, onSelect, onDismiss, composer as Composer, forced(changed))
}

/**
 * The twelve captured values are passed positionally, and several share a type (four lambdas, two
 * booleans, strings), so a wrong order would still compile but swap callbacks or flags.
 */
class SectionRestart(
    private val icon: ImageVector, private val tint: Long, private val identity: String, private val serverUrl: String,
    private val syncing: Boolean, private val testing: Boolean, private val libraryValue: String, private val libraryLoading: Boolean,
    private val onSync: () -> Any?, private val onTest: () -> Any?, private val onChooseLibrary: () -> Any?, private val onSignOut: () -> Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = MediaSourceSettingsKt.PlexMediaSourceSection(
        icon, tint, identity, serverUrl, syncing, testing, libraryValue, libraryLoading, onSync, onTest, onChooseLibrary, onSignOut,
        composer as Composer, forced(changed),
    )
}

class HeaderRestart(
    private val icon: ImageVector, private val tint: Long, private val identity: String, private val serverUrl: String, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        MediaSourceSettingsKt.PlexSourceHeader(icon, tint, identity, serverUrl, composer as Composer, forced(changed))
}

/**
 * The callbacks are stored untyped and cast back only in invoke, so a value that is not a function
 * fails with ClassCastException at restart, not at construction.
 */
class DialogRestart(private val onConfirm: Any?, private val onDismiss: Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? = MediaSourceSettingsKt.PlexSignOutDialog(
        onConfirm as () -> Any?, onDismiss as () -> Any?, composer as Composer, forced(changed),
    )
}
