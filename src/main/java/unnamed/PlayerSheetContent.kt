package unnamed

import android.view.View

/**
 * The Now Playing sheet (PlayerScreenKt.PlayerScreen composes it while the sheet is shown): the
 * episode (its cover, or the placeholder; the accent bar in the cover's colour; title, podcast), its
 * position and duration, the player's error when it has one, play/pause, skip back / forward by the set intervals, the speed (a click cycles it),
 * skip silence, volume boost, mark played and the sleep timer (an entry that opens its presets, end of episode and off), then the
 * episode's chapters (a click seeks to one). The states are the view model's
 * flows as collected by PlayerScreen; the clicks go to its action bundles.
 */
class PlayerSheetContent(
    private val actions: PlayerControlsActions,
    private val menuState: Any?,
    private val menuActions: PlayerMenuActions,
    private val viewModel: Any?,
    private val sheetVisible: MutableValue,
    private val navigation: PlayerNavigation,
    private val playerState: MutableValue,
    private val currentEpisode: MutableValue,
    private val progress: MutableValue,
    private val sleepTimer: MutableValue,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val state = playerState.value as ProgressState
        val episode = currentEpisode.value as EpisodeInfo?
        val position = progress.value as PlaybackProgress
        val menu = menuState as PlayerMenuState
        // Without an episode only the empty text is drawn, and nothing below it is composed,
        // including the remembered sleep-timer state.
        if (episode == null) {
            text("Nothing playing", "player_empty", composer)
            return Unit
        }
        // The cover (the placeholder while it loads or when there is none) and the accent bar in its colour.
        val cover = AsyncImages.asyncImage(episode.imageUrl, episode.title, Modifier.testTag(EmptyModifier.INSTANCE, "player_cover"), composer, 0)
        // The placeholder is drawn only when the cover call gives nothing; the accent is still
        // derived from that null cover.
        if (cover == null) {
            Widgets.icon(MiscFactories.placeholderIcon(), "No cover", Modifier.testTag(EmptyModifier.INSTANCE, "player_cover_placeholder"), 0L,
                composer, 0, 0)
        }
        val accent = ArtworkAccent.of(cover, composer)
        composer.leaf(1020, ::View).apply {
            tag = "player_accent"
            // The upper 32 bits of the packed accent become the view's background colour int.
            setBackgroundColor((accent ushr 32).toInt())
        }
        text(episode.title, "player_title", composer)
        text(episode.podcastTitle, "player_podcast", composer)
        text(time(position.positionMs) + " / " + time(position.durationMs), "player_position", composer)
        state.error?.let { text(it, "player_error", composer) }
        // Whole seconds by integer division: 30_000 ms shows "30 s", 15_500 ms shows "15 s".
        button("Skip back ${menu.settings.skipBackMillis / 1000} s", "player_skip_back", actions.skipBack, composer)
        button(if (state.isPlaying) "Pause" else "Play", "player_play_pause", actions.togglePlayPause, composer)
        button("Skip forward ${menu.settings.skipForwardMillis / 1000} s", "player_skip_forward", actions.skipForward, composer)
        button("${state.speed}x", "player_speed", actions.cycleSpeed, composer)
        button("Skip silence: " + (if (state.silenceSkipEnabled) "on" else "off"), "player_skip_silence", actions.toggleSilenceSkip, composer)
        button("Volume boost: " + (if (state.pauseOnHeadphoneDisconnect) "on" else "off"), "player_volume_boost", actions.toggleVolumeBoost, composer)
        button("Mark played", "player_mark_played", menuActions.markPlayed, composer)

        // Created on the first composition and reused afterwards, so the preset list stays open
        // across recompositions.
        var presetsShown = composer.rememberedValue()
        if (presetsShown === ComposerSentinels.EMPTY) {
            presetsShown = MutableValue(false)
            composer.updateRememberedValue(presetsShown)
        }
        val shown = presetsShown as MutableValue
        val timerLabel = when (val timer = sleepTimer.value) {
            is SleepTimerTimed -> "Sleep timer: " + time(timer.remainingMs)
            SleepTimerEndOfEpisode -> "Sleep timer: end of episode"
            else -> "Sleep timer"
        }
        // The main entry only toggles the preset list; it never changes the timer itself.
        button(timerLabel, "player_sleep_timer", { shown.value = !(shown.value as Boolean) }, composer)
        if (shown.value as Boolean) {
            for (minutes in SLEEP_MINUTES) {
                button("$minutes min", "sleep_timer_$minutes", {
                    // Minutes to ms: 15 gives 900_000.
                    menuActions.startSleepTimer(minutes * 60_000L)
                    // Every choice in the list, including End of episode and Off, closes it again.
                    shown.value = false
                }, composer)
            }
            button("End of episode", "sleep_timer_end_of_episode", {
                menuActions.sleepAtEndOfEpisode()
                shown.value = false
            }, composer)
            button("Off", "sleep_timer_off", {
                menuActions.cancelSleepTimer()
                shown.value = false
            }, composer)
        }
        // Chapters of other types in the menu list are skipped; a click seeks to the chapter's
        // start in ms.
        for (chapter in menu.chapters.filterIsInstance<Chapter>()) {
            button(time(chapter.startMs) + " " + chapter.title, "chapter_${chapter.index}", { actions.seekToChapter(chapter.startMs) }, composer)
        }
        return Unit
    }

    private fun text(text: String, tag: String, composer: Composer) =
        Widgets.text(text, Modifier.testTag(EmptyModifier.INSTANCE, tag), ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0,
            null, composer, 0, 0, 0)

    private fun button(label: String, tag: String, onClick: () -> Any?, composer: Composer) =
        Widgets.button({ onClick(); Unit }, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null,
            { _: Any?, c: Any?, _: Any? -> Widgets.text(label, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L,
                0, true, 0, 0, null, c as Composer, 0, 0, 0) }, composer, 0, 0)

    private companion object {
        val SLEEP_MINUTES = listOf(15, 30, 45, 60)

        // Negative times clamp to 0:00, and minutes don't roll into hours: 125_000 gives "2:05",
        // 3_725_000 gives "62:05".
        fun time(ms: Long): String {
            val seconds = maxOf(ms, 0L) / 1000
            return "%d:%02d".format(seconds / 60, seconds % 60)
        }
    }
}
