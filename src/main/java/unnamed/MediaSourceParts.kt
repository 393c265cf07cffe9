package unnamed

// The media-sources screen's content and the restart blocks its composables leave in their
// RestartScope (each reruns its composable with the same arguments, the changed flags forced).

private fun forced(changed: Int) = FlagUtils.updateChangedFlags(changed or 1)

/**
 * The screen's content: with a Plex session, the Plex section (library, scan, test, sign out: the
 * last opens the sign-out dialog through [signOutPending]), background sync, rich metadata and the
 * battery hint; without one, the Plex source to connect ([onConnect]).
 */
class ScreenContentSlot(
    private val viewModel: RefreshContext, private val onConnect: () -> Any?, private val uiState: ObservedState,
    private val signOutPending: MutableValue, private val onOpenMetadata: () -> Any?, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val state = uiState.value as SettingsState
        val accent = (c.readLocal(LocalAppColors) as AppColors).accent
        c.startReplaceGroup(if (state.connected) 1 else 2)
        if (state.connected) {
            ScreenComposables.sectionHeader("Connected", c)
            // A missing title or subtitle shows an em dash; the library row says what it waits for.
            val library = when {
                state.loading && state.libraryName == null -> "Loading\u2026"
                state.libraryName != null -> state.libraryName
                state.libraries.isNotEmpty() -> "Pick a library"
                else -> "\u2014"
            }
            MediaSourceSettingsKt.PlexMediaSourceSection(
                ProviderIcon.icon("Plex"), accent, state.identity ?: "\u2014", state.serverUrl ?: "\u2014", state.syncing, state.testing,
                library, state.loading, viewModel::refreshFromServer, viewModel::testConnection, viewModel::openLibraryPicker,
                { signOutPending.value = true }, c, 0,
            )
            ScreenComposables.sectionHeader("Background", c)
            ScreenComposables.toggleRow(
                "Sync in background", "Checks for new episodes every 2 hours. Keeps Recently Added current.", "background_sync_toggle",
                state.backgroundSync, viewModel::setBackgroundSyncEnabled, c,
            )
            ScreenComposables.sectionHeader("Enrichment", c)
            ScreenComposables.Content(
                ProviderIcon.icon("AutoMirrored.Filled.Notes"), accent, "Rich metadata", "Transcripts & show notes from the edge API.",
                onOpenMetadata, "media_source_rich_metadata", null, false, 0L, null, c, 200064, 960,
            )
            MediaSourceSettingsKt.BatteryOptimizationPrompt(state.batteryHintDismissed, viewModel::dismissBatteryHint, c, 0)
        } else {
            ScreenComposables.sectionHeader("Available sources", c)
            ScreenComposables.Content(
                ProviderIcon.icon("Plex"), accent, "Plex", "Sign in with your Plex account.", onConnect, "media_source_connect_plex",
                null, false, 0L, null, c, 200064, 960,
            )
        }
        c.endGroup(false)
        return Unit
    }
}

class TwoSlotRestart(private val onDismiss: () -> Any?, private val onAllow: () -> Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        MediaSourceSettingsKt.BatteryOptimizationHint(onDismiss, onAllow, composer as Composer, forced(changed))
}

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

class LibraryPickerRestart(
    private val libraries: List<*>, private val selectedKey: String?, private val loading: Boolean, private val onSelect: ValueCallback,
    private val onDismiss: () -> Any?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        MediaSourceSettingsKt.LibraryPicker(libraries, selectedKey, loading, onSelect, onDismiss, composer as Composer, forced(changed))
}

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

class ScreenRestart(
    private val onBack: () -> Any?, private val onSourceChanged: () -> Any?, private val onOpenLegacy: () -> Any?,
    private val onSignedOut: () -> Any?, private val viewModel: RefreshContext?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = MediaSourceSettingsKt.MediaSourcesScreen(
        onBack, onSourceChanged, onOpenLegacy, onSignedOut, viewModel, composer as Composer, forced(changed),
    )
}

class DialogRestart(private val onConfirm: Any?, private val onDismiss: Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? = MediaSourceSettingsKt.PlexSignOutDialog(
        onConfirm as () -> Any?, onDismiss as () -> Any?, composer as Composer, forced(changed),
    )
}
