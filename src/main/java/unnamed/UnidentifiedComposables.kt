package unnamed

import android.graphics.drawable.Drawable

// The composables of ComposeLambda2's cases 2-13, 16 and 17 (restart lambdas of screens whose
// bodies are not in the first commit, and no first-commit code builds those cases): each shows
// what its arguments name through the Compose stand-in's widgets, so a rerun draws something.

/** A list of options; a click picks one ([onSelect] gets it). */
object CommonViews {
    @JvmStatic
    fun optionList(options: List<*>, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        // One button per option, labelled by toString(). An empty list draws nothing, a null
        // option is labelled "null", and onSelect gets the option itself.
        for (option in options) button(option.toString(), { onSelect(option) }, composer)
    }

    @JvmStatic
    fun itemRow(item: ItemModel, onClick: Function0<Any?>, composer: Composer, changed: Int) = button(item.title, onClick, composer)

    @JvmStatic
    fun actionRow(onClick: Function0<Any?>, row: RowModel, composer: Composer, changed: Int) = button(row.label, onClick, composer)

    /**
     * Every style argument stays at its default; only the string varies.
     */
    internal fun text(text: String, composer: Composer) =
        Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

    /**
     * The label must draw with the content lambda's composer c, not the outer composer.
     */
    internal fun button(label: String, onClick: Function0<Any?>, composer: Composer) =
        Widgets.button(onClick, EmptyModifier.INSTANCE, true, null, null, null, { _: Any?, c: Any?, _: Any? -> text(label, c as Composer) }, composer, 0, 0)
}

/** A titled row. */
class ItemModel(@JvmField val title: String)

/** An action's label. */
class RowModel(@JvmField val label: String)

/** A details page: its title and lines. */
class DetailState(@JvmField val title: String, @JvmField val lines: List<String>)

object DetailScreen {
    @JvmStatic
    fun show(onBack: Function0<Any?>, state: DetailState, composer: Composer, changed: Int) {
        // Back comes first, then the title, then one text per line in list order.
        CommonViews.button("Back", onBack, composer)
        CommonViews.text(state.title, composer)
        for (line in state.lines) CommonViews.text(line, composer)
    }
}

object ConfirmDialog {
    /**
     * Cancel and dismissing the dialog both run the same onDismiss.
     */
    @JvmStatic
    fun show(onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) =
        Widgets.dialog(onDismiss, { c: Any?, _: Any? ->
            CommonViews.button("OK", onConfirm, c as Composer)
            // Both buttons draw with the dialog's composer.
            CommonViews.button("Cancel", onDismiss, c)
        }, composer)
}

/** A list's items and its title. */
class ListState(@JvmField val title: String, @JvmField val items: List<*>)

/** What the list's header and footer offer: a label each. */
class ListActions(@JvmField val headerAction: String, @JvmField val footerAction: String, @JvmField val onHeaderAction: Function0<Any?>)

object ListScreen {
    @JvmStatic
    fun content(state: ListState, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        CommonViews.optionList(state.items, onSelect, composer, changed)

    @JvmStatic
    fun header(state: ListState, actions: ListActions, composer: Composer, changed: Int) {
        CommonViews.text(state.title, composer)
        CommonViews.button(actions.headerAction, actions.onHeaderAction, composer)
    }

    @JvmStatic
    fun footer(onClick: Function0<Any?>, actions: ListActions, composer: Composer, changed: Int) =
        CommonViews.button(actions.footerAction, onClick, composer)
}

/** A bottom sheet's lines. */
class SheetState(@JvmField val lines: List<String>)

object SheetScreen {
    /**
     * The lines draw inside the dialog; dismissing it runs onDismiss.
     */
    @JvmStatic
    fun show(onDismiss: Function0<Any?>, state: SheetState, composer: Composer, changed: Int) =
        Widgets.dialog(onDismiss, { c: Any?, _: Any? -> for (line in state.lines) CommonViews.text(line, c as Composer) }, composer)
}

/** The queue as the player's sheet counts it. */
class QueueState(@JvmField val upNextCount: Int)

object QueueScreen {
    @JvmStatic
    fun show(state: QueueState, onBack: Function0<Any?>, composer: Composer, changed: Int) {
        CommonViews.button("Back", onBack, composer)
        CommonViews.text("Up next: " + state.upNextCount, composer)
    }
}

/** Shows a drawable. */
class ImageRenderer(private val description: String?) {
    fun drawImage(drawable: Drawable, composer: Composer, changed: Int) {
        // leaf returns the node for key 1301, and the cast needs it to be the ImageView this
        // factory makes.
        val view = composer.leaf(1301) { context -> android.widget.ImageView(context) } as android.widget.ImageView
        // Drawable and description are set on every call, so a rerun shows the current ones; a
        // null description clears it.
        view.setImageDrawable(drawable)
        view.contentDescription = description
    }
}

/** A box's modifier. */
class BoxStyle(@JvmField val modifier: Modifier)

object StyledBox {
    /**
     * content gets null as its first argument, then the surface's composer and flags.
     */
    @JvmStatic
    fun render(style: BoxStyle, content: ContentLambda, composer: Composer, changed: Int) =
        Widgets.surface(style.modifier, { c: Any?, ch: Any? -> content.invoke(null, c, ch) }, composer, changed)
}

/** A countdown's remaining time. */
class TimerState(@JvmField val remainingMs: Long)

/** A progress panel: the remaining time and a button. */
object ProgressPanels {
    @JvmStatic
    fun show(onClick: Function0<Any?>, state: TimerState, composer: Composer, changed: Int) {
        // Integer division: 2999 ms shows "2 s", and anything under 1000 ms shows "0 s". The
        // leading "" makes it string concatenation.
        CommonViews.text("" + state.remainingMs / 1000 + " s", composer)
        CommonViews.button("Cancel", onClick, composer)
    }
}

/** The state ScreenContentLambda's screens show (the screens are not in the first commit): a title. */
class ScreenState(@JvmField val title: String)

/** What ScreenContentLambda's screens offer besides their action: leaving. */
class ScreenActions(@JvmField val onBack: Function0<Any?>)
