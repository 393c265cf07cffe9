package unnamed

import androidx.lifecycle.ViewModel

// The app's pieces ComposeLambdaDispatcher's screen lambdas call (Playlists, the playlist details,
// Connect Plex, the metadata API settings), under the names of the first commit's calls.

private fun label(text: String, composer: Composer, modifier: Modifier = EmptyModifier.INSTANCE) =
    Widgets.text(text, modifier, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

/** The sign-in pairing's view model base (PairingController): the flag the Sign in button waits on. */
abstract class PairingController : ViewModel() {
    /** True while a tap on Sign in fetches its code (the button waits meanwhile). */
    @JvmField
    var signingIn = false
}

/** DispatchAction under the short name of the first commit's no-argument bound references. */
class oe4(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, variant: Int, mode: Int) :
    DispatchAction(arity, receiver, owner, name, signature, flags, variant, mode)

/** ViewModelActionLambda under the short name of the first commit's one-argument bound references. */
class n(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, variant: Int, kind: Int) :
    ViewModelActionLambda(arity, receiver, owner, name, signature, flags, variant, kind)

/** Section messages of the Playlists screens. */
object SectionMessages {
    /** An empty state: [icon], [title] and [message] in a column tagged [tag]. */
    @JvmStatic
    fun emptyMessage(icon: Any?, title: String, titleStyle: Any?, message: String, action: Any?, compact: Boolean, tag: String,
        composer: Composer, changed: Int, defaults: Int) {
        // The column is keyed by the tag's hashCode and also carries the tag as its view tag. The
        // icon and the two labels that follow are placed inside it until endNode.
        composer.startView(tag.hashCode()) { context -> android.widget.LinearLayout(context).apply { orientation = android.widget.LinearLayout.VERTICAL; this.tag = tag } }
        Widgets.icon(icon, null, EmptyModifier.INSTANCE, ColorValues.Unspecified, composer, 0, 0)
        label(title, composer)
        label(message, composer)
        composer.endNode()
    }

    /** The delete confirmation of [callback]'s playlist: Delete hands the playlist to [onConfirm]. */
    @JvmStatic
    fun playlistCallbackContent(callback: PlaylistCallbackImpl, onConfirm: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        // The title is wrapped in curly double quotes.
        label("Delete \u201c" + callback.section.title + "\u201d?", composer)
        // Delete passes the section itself, not the callback, to onConfirm. The test tag lets UI
        // tests find this button.
        Widgets.button({ onConfirm(callback.section) }, Modifier.testTag(EmptyModifier.INSTANCE, "playlist_delete_confirm"), true, null, null,
            null, { _: Any?, c: Any?, _: Any? -> label("Delete", c as Composer); Unit }, composer, 0, 0)
    }
}

/** A playlist the Playlists screen asks about. */
interface PlaylistCallback

/** The delete question for [section]. */
class PlaylistCallbackImpl(@JvmField val section: PlaylistSection) : PlaylistCallback

/** Where the playlist screen's filter choice goes. */
class PlaylistSource(private val onSelect: (EpisodeCatalog) -> Unit) {
    fun select(filter: EpisodeCatalog) = onSelect(filter)
}

/** One choice of the playlist filter. */
class FilterKind(@JvmField val filter: EpisodeCatalog, @JvmField val label: String)

/** The playlist filter's choices and their row. */
object FilterRegistry {
    @JvmField
    val kinds: List<FilterKind> = listOf(
        FilterKind(EpisodeCatalog.ALL, "All"),
        FilterKind(EpisodeCatalog.UNPLAYED, "Unplayed"),
        FilterKind(EpisodeCatalog.IN_PROGRESS, "In progress"),
        FilterKind(EpisodeCatalog.PLAYED, "Played"),
    )

    /** A radio row for [kind], selected when it is [selected]; a click selects it through [source]. */
    @JvmStatic
    fun filterRow(scope: k05?, kind: FilterKind, selected: EpisodeCatalog, source: PlaylistSource, composer: Composer, changed: Int) {
        // The tag is built from the lower-cased enum name. For example, IN_PROGRESS gives
        // "playlist_filter_in_progress".
        val tag = "playlist_filter_" + kind.filter.name.lowercase()
        // A row is selected when its filter equals the current one. The click handler sits on the
        // tagged modifier, so it fires wherever that modifier applies.
        Widgets.radioButton(kind.filter == selected, Modifier.clickable(Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, {
            source.select(kind.filter); Unit
        }, 0), true, null, composer, 0)
        label(kind.label, composer)
    }
}

/** The app's spacing: the content padding of its lists. */
class Theme(@JvmField val contentPadding: Float)

object ThemeLocals {
    @JvmField
    val local = StaticLocal { Theme(16f) }
}

/** The playlist screen's top-bar actions. */
object DialogHost {
    /** An icon button showing [icon]. */
    @JvmStatic
    fun iconButton(icon: mk0, onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?,
        composer: Composer, changed: Int) {
        Widgets.iconButton(onClick, modifier, true, colors, interactionSource, icon, composer, changed, 4)
    }
}

/** The tint of a grid cell's action. */
class TintConfig(@JvmField val tint: Long)

/** What a screen slot shows for a state value. */
class ContentHolder(@JvmField val content: (Any?, Composer) -> Unit)

/** The app's extra colours (success: the metadata test's OK). */
class ColorSource(@JvmField val success: Long)

object ColorKeys {
    @JvmField
    val localColors = StaticLocal { ColorSource(ColorLongs.colorOf(0xFFA6E3A1)) }
}

/** Text helpers of the settings screens. */
object TextSpanHelper {
    /** Marks where a result text starts; the stand-in's texts need nothing. */
    @JvmStatic
    fun placeholder() {
    }
}

/** The delete action of the playlist screen (kind 0): asks for the confirmation ([state] true) after [slot] runs. */
class ic4(private val slot: Function0<Any?>, private val state: qn3, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The slot runs before the flag is set, so the confirmation is requested only after the
        // slot's work.
        slot()
        state.value = true
        return Unit
    }
}

/** A playlist row's actions: kind 0 = open the entry, kind 1 = its episode (the row's action button); both go to [handler]. */
class mc4(private val handler: Function1<Any?, Any?>, private val entry: PlaylistEntry, private val kind: Int) : Function0<Any?> {
    /**
     * Any kind other than 0 hands over entry.item, not only kind 1.
     */
    override fun invoke(): Any? = handler(if (kind == 0) entry else entry.item)
}

/** The metadata test button's label (kind 10): "Testing…" while a test runs. */
class z30(private val kind: Int, private val state: wn5) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The form is read from state on every composition, so the label follows the testing flag
        // as it changes. The cast fails if state holds anything but a FormState.
        label(if ((state.value as FormState).testing) "Testing\u2026" else "Test connection", composer as Composer)
        return Unit
    }
}
