package unnamed

import androidx.lifecycle.ViewModelProvider
import com.solvarex.app.MainActivity
import kotlinx.coroutines.flow.Flow

/**
 * The Settings route: media sources (the connected source; its row opens Settings > Media sources,
 * MediaSourcesRoute: pick a library, scan, test the connection, sign out, background sync, the
 * battery hint), playback (skip intervals, default speed, mark-played threshold, autoplay, skip
 * silence, volume boost), appearance (the Catppuccin
 * flavours), about (the version) and debugging (debug logs, export the playback log). Each change
 * is written through the prefs layer and shown again from its flow. Parts shown only sometimes sit
 * in their own group, so their remembered values stay theirs.
 */
object SettingsScreen {
    /** The Settings view model of the activity being composed. */
    @JvmStatic
    fun viewModel(composer: Composer): SettingsViewModel = viewModels(composer)[SettingsViewModel::class]

    private fun viewModels(composer: Composer): ViewModelProvider {
        // Must be composed inside MainActivity, or the cast throws ClassCastException.
        val owner = composer.consume(OwnerLocals.LOCAL) as MainActivity
        // A new provider each call, but view models live in the activity's store, so the same
        // instance comes back every time.
        return ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelFactory())
    }

    /** The screen; [onBack] leaves it (ComposeLambda2 kind 0 reruns it with the same arguments). */
    @JvmStatic
    fun show(onBack: () -> Any?, viewModel: SettingsViewModel, composer: Composer, changed: Int) {
        // Fixed group key; it must stay unique among this screen's restart groups.
        composer.startRestartGroup(-1_714_001)
        body(onBack, viewModel, composer)
        // endRestartGroup gives null when nothing read state; then no restart block is set.
        composer.endRestartGroup()?.updateBlock = ComposeLambda2(viewModel, onBack, 0, 0)
    }

    private fun body(onBack: () -> Any?, viewModel: SettingsViewModel, composer: Composer) {
        val settings = viewModel
        // From the same activity store, so it survives recomposition like the Settings view model.
        val playback = viewModels(composer)[PlaybackSettingsViewModel::class]
        val state = collect(settings.uiState, composer) as SettingsUiState
        val prefs = playback.prefs
        val navigator = composer.consume(AppRoutes.NAVIGATOR) as Navigator

        button("Back", "settings_back", { onBack() }, composer)
        header("Media sources", composer)
        val source = collect(settings.source, composer) as StoredSession?
        text(if (source == null) "Plex: not connected" else "Plex: " + source.url, composer)
        button("Media sources", "settings_media_sources", { navigator.navigate(MediaSourcesRoute) }, composer)
        button("Manage downloads", "manage_downloads", { navigator.navigate(SettingsManageDownloadsRoute.INSTANCE) }, composer)

        header("Playback", composer)
        // Shows 15 s while the flow holds no value yet.
        val skipBack = collect(prefs.skipBackFlow, composer) as Int? ?: 15
        options("Skip back", "skip_back", PlaybackPrefs.skipSecondsOptions, skipBack, { "$it s" }, { playback.setSkipBack(it as Int) }, composer)
        val skipForward = collect(prefs.skipForwardFlow, composer) as Int? ?: 30
        options("Skip forward", "skip_forward", PlaybackPrefs.skipSecondsOptions, skipForward, { "$it s" }, { playback.setSkipForward(it as Int) }, composer)
        val speed = collect(prefs.defaultSpeedFlow, composer) as Float? ?: 1f
        options("Default speed", "default_speed", PlaybackPrefs.speedOptions, speed, { "${it}x" }, { playback.setDefaultSpeed(it as Float) }, composer)
        val threshold = collect(prefs.markPlayedFlow, composer) as Float? ?: 0.95f
        // Stored as a fraction: 0.95 is labelled "95%" (0.95 × 100, rounded).
        options("Mark as played at", "mark_played", PlaybackPrefs.fineSpeedOptions, threshold, { "${Math.round((it as Float) * 100)}%" },
            { playback.setMarkAsPlayedThreshold(it as Float) }, composer)
        toggle("Autoplay next", "autoplay_next", collect(prefs.autoPlayFlow, composer) as Boolean? ?: true, playback::setAutoplayNext, composer)
        toggle("Skip silence", "default_silence_skip", collect(prefs.silenceSkipFlow, composer) as Boolean? ?: true, playback::setDefaultSilenceSkip, composer)
        toggle("Volume boost", "default_volume_boost", collect(prefs.volumeBoostFlow, composer) as Boolean? ?: false, playback::setDefaultVolumeBoost, composer)

        header("Appearance", composer)
        text("Theme: " + state.flavor.displayName, composer)
        for (palette in SettingsViewModel.FLAVORS) {
            SampleComponents.drawRadioRow(palette, palette.displayName, if (palette.isDark) "Dark" else "Light", palette == state.flavor,
                { settings.setFlavor(palette) }, "theme_" + palette.displayName, EmptyModifier.INSTANCE, composer, 0, 64)
        }

        header("About", composer)
        // The app's version, then Debugging: debug logs, export the playback log.
        @Suppress("UNCHECKED_CAST")
        ComposeLambda2(ObservedState(collectAsState(settings.uiState as Flow<Any?>, composer)), settings, 0, 1).invoke(composer, 0)
        // Null until an export has run, so nothing is shown before the first export.
        when (val result = collect(settings.exportResult, composer) as ExportResult?) {
            is ExportSaved -> text("Saved " + result.count + " events to Downloads/" + result.fileName, composer)
            ExportEmpty -> text("No playback events recorded yet", composer)
            is ExportFailed -> text("Export failed: " + result.reason, composer)
            null -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun collect(flow: Flow<*>, composer: Composer): Any? = collectAsState(flow as Flow<Any?>, composer).value

    /** A setting with a few choices: its title with the chosen one, then a button a choice (the chosen one marked). */
    private fun options(title: String, tag: String, choices: List<*>, chosen: Any?, label: (Any?) -> String, onPick: (Any?) -> Unit, composer: Composer) {
        text(title + ": " + label(chosen), composer)
        for (choice in choices) {
            // Compared with ==, so a chosen value that is not in choices marks nothing; it still
            // shows in the title.
            val mark = if (choice == chosen) "\u2022 " else ""
            // The tag is built from the label: skip back 15 gives "skip_back_15 s".
            button(mark + label(choice), tag + "_" + label(choice), { onPick(choice) }, composer)
        }
    }

    private fun toggle(title: String, tag: String, checked: Boolean, onChange: (Boolean) -> Unit, composer: Composer) {
        text(title, composer)
        // The switch reports an Any?, so it is cast to Boolean before onChange.
        Widgets.switchToggle(checked, { on: Any? -> onChange(on as Boolean) }, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, composer)
    }

    private fun header(title: String, composer: Composer) = text("== $title ==", composer)

    private fun text(text: String, composer: Composer) =
        Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

    private fun button(label: String, tag: String, onClick: () -> Unit, composer: Composer) =
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null,
            { _: Any?, c: Any?, _: Any? -> text(label, c as Composer) }, composer, 0, 0)
}
