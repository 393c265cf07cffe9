package unnamed

/** A sleep-timer option's click: kind 3 turns the timer off, kind 4 stops at the end of the episode; then the sheet closes. */
class CallbackAction(private val kind: Int, private val callback: TimerCallback, private val dismiss: Action) : Action {
    override fun invoke(): Any? {
        // The timer change runs first, then the sheet closes.
        callback.invoke()
        dismiss.invoke()
        return Unit
    }
}

/** A preset's click (kind 2): the timer starts for [minutes], then the sheet closes. */
class DurationAction(private val callback: DurationCallback, private val minutes: Int, private val dismiss: Action, private val kind: Int) :
    Action {
    override fun invoke(): Any? {
        // Minutes become milliseconds in Long arithmetic. For example, 15 becomes 900_000, and the
        // L suffix keeps larger presets from overflowing Int.
        callback.invoke(minutes * 60_000L)
        dismiss.invoke()
        return Unit
    }
}

/** A sheet button's label (its content). */
class ButtonLabel(@JvmField val text: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer as Composer,
            0, 0, 0)
        return Unit
    }
}

/** The "Add to Up Next?" sheet's buttons. */
object QueueSheetLabels {
    @JvmField val ADD_TO_TOP = ButtonLabel("Play next")
    @JvmField val REPLACE = ButtonLabel("Replace")
    @JvmField val ADD_TO_END = ButtonLabel("Add to end")
    @JvmField val CANCEL = ButtonLabel("Cancel")
}

/** The sleep-timer sheet's parts: the presets (minutes), the running timer's label, an option row. */
object SleepTimerSheet {
    /**
     * These are presets in minutes. DurationAction multiplies each one by 60_000 to get
     * milliseconds.
     */
    @JvmField val MINUTE_OPTIONS: List<Int> = listOf(15, 30, 45, 60)

    /** What the running timer shows: the time left, or that it stops at the end of the episode. */
    @JvmStatic
    fun remainingLabel(state: SleepTimerState): String? = when (state) {
        is SleepTimerTimed -> {
            // A negative time left shows as 0:00. For example, 125_400 ms is 125 s, which shows as
            // "2:05 left".
            val seconds = maxOf(state.remainingMs, 0L) / 1000
            "%d:%02d left".format(seconds / 60, seconds % 60)
        }
        SleepTimerEndOfEpisode -> "Stops at the end of the episode"
    }

    /** One option: a button (tagged [tag]) with the label and, when given, the supporting text. */
    @JvmStatic
    fun optionRow(
        changed: Int, defaults: Int, onClick: Action, composer: Composer, icon: IconImage, label: String, tag: String,
        supportingText: String?, selected: Boolean, enabled: Boolean,
    ) {
        // Without supporting text only the label shows. With it, the button reads "label (text)".
        Widgets.button({ onClick.invoke(); Unit }, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null,
            { _: Any?, c: Any?, _: Any? ->
                Widgets.text(if (supportingText == null) label else "$label ($supportingText)", EmptyModifier.INSTANCE,
                    ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, c as Composer, 0, 0, 0)
            }, composer, 0, 0)
    }
}

/**
 * The content SheetContentLambda's third form animates in. Its body is not in the first commit
 * (nothing builds that form), so it shows nothing.
 */
class AnimatedBody(
    private val refreshContext: RefreshContext,
    private val primaryAction: Action,
    private val firstFlag: MutableFlag,
    private val secondFlag: MutableFlag,
    private val extraAction: Action,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
