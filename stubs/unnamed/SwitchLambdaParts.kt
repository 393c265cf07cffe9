// Stand-ins for the Compose internals SwitchLambda's merged composables use (Compose is not served),
// under the short names of the first commit's calls. The stand-in composes, it does not lay out,
// measure or draw: the lazy layout (case 0) emits a plain box, and its prefetching is kept as data;
// the text field's cursor (default case) neither blinks nor draws.
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** LazyLayoutPrefetchState: the scheduler it prefetches with while its layout is composed. */
class ys2 {
    @JvmField
    var scheduler: cm4? = null
}

/** LazyLayoutMeasurePolicy. */
interface cr2

/** SaveableStateHolder. */
interface m15

/** LazyLayoutItemContentFactory(saveableStateHolder, itemProvider). */
class ms2(@JvmField val stateHolder: m15?, @JvmField val itemProvider: Function0<Any?>)

/** The lazy layout's item reuse policy: its content factory (r) and the reusable slot ids (s). */
class os2 {
    @JvmField
    var r: ms2? = null

    @JvmField
    var s: um3? = null
}

/** A set of slot ids (MutableScatterSet). */
class um3 : HashSet<Any?>()

/** Holder of the empty slot-id set. */
object qu3 {
    @JvmField
    val a = um3()
}

/** SubcomposeLayoutState(slotReusePolicy). */
class rq5(@JvmField val slotReusePolicy: os2)

/** PrefetchScheduler. */
interface cm4

/** The prefetch scheduler set for all lazy layouts (none: each host view gets its own). */
object em4 {
    @JvmField
    var a: cm4? = null
}

/** AndroidPrefetchScheduler of [view] (kept in the view's compose_prefetch_scheduler tag). */
class xf(@JvmField val view: View) : cm4

/** Holder of the lazy layout's composite-key constant. */
object zs2 {
    @JvmField
    val a: Int = 0
}

/** TraversablePrefetchStateModifierElement: marks a layout as the prefetch state's. */
class x46(@JvmField val prefetchState: ys2?) : Modifier()

/**
 * Merged lambdas of four captures: kind 5 = the prefetch DisposableEffect (a prefetch state, the item
 * factory, the layout state, the scheduler: the state prefetches with the scheduler until disposed);
 * kind 1 = SwitchLambda case 1's list content (a scope, options, a controller, a slot; the stand-in reads
 * no items from them, so the list stays empty).
 */
class qh(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if (kind == 5) {
            val state = a as ys2
            state.scheduler = d as cm4?
            return (scope as DisposableEffectScope).onDispose { state.scheduler = null }
        }
        return Unit
    }
}

/** The lazy layout's measure block (kind 14: the item factory and the measure policy); nothing measures here. */
class t9(private val kind: Int, @JvmField val factory: Any?, @JvmField val measurePolicy: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?): Any? = null
}

/** SubcomposeLayout. */
object nq5 {
    /** SubcomposeLayout(state, modifier, measurePolicy): its content is composed during layout, which the stand-in doesn't run; a box stands in. */
    @JvmStatic
    fun b(state: rq5, modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        Widgets.box(modifier, composer, changed)
    }
}

/** SwitchLambda case 1's list state. */
class wp3

/** SwitchLambda case 1's options. */
class kq3

/** SwitchLambda case 1's controller. */
class xn5

/** The column count of SwitchLambda case 1's list (one). */
object v33

/** ColumnScope. */
interface vh0

/** The scope SwitchLambda case 2's labelled content runs in. */
interface dr0

/** The host of SwitchLambda case 2's labelled content: its collected entries. */
class er0 {
    @JvmField
    val a = ArrayList<Any?>()

    /** Composes the collected entries (composable slots of the scope) in order. */
    @Suppress("UNCHECKED_CAST")
    fun a(scope: dr0?, composer: Composer, changed: Int) {
        for (entry in a) (entry as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
    }
}

/** Material's labelled content (q40.b). */
object LabeledContent {
    /** The [label] (shown when [showLabel]) above [content]; [onClick] is the row's action. */
    fun n(label: String, showLabel: Boolean, scope: Any?, content: Function3<Any?, Any?, Any?, Any?>, onClick: Function0<Any?>,
        composer: Composer, changed: Int) {
        if (showLabel) {
            Widgets.text(label, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
        }
        content.invoke(scope, composer, changed shr 9 and 14)
    }
}

/** The default path fill type (NonZero). */
object lc6 {
    @JvmField
    val a: Int = 0
}

/** Path nodes of the icons: MoveTo, CurveTo, RelativeReflectiveCurveTo, ReflectiveCurveTo, Close (h24.c). */
class l24(x: Float, y: Float) : PathNode('M', x, y)
class i24(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNode('C', x1, y1, x2, y2, x3, y3)
class v24(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNode('s', dx1, dy1, dx2, dy2)
class n24(x1: Float, y1: Float, x2: Float, y2: Float) : PathNode('S', x1, y1, x2, y2)

object h24 {
    @JvmField
    val c: PathNode = ClosePath
}

/** The library options sheet's rows. */
object xb0 {
    /** A row: [label] and its current [value] (e.g. "Sort by: Newest"), tagged [tag], runs [onClick]. */
    @JvmStatic
    fun q(icon: Any?, label: String, value: String, tag: String, onClick: Function0<Any?>, composer: Composer, changed: Int) {
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null, { _: Any?, c: Any?, _: Any? ->
            Widgets.text("$label: $value", EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                c as Composer, 0, 0, 0)
            Unit
        }, composer, 0, 0)
    }

    /**
     * The Library's options sheet (LambdaAdapter case 2): a sheet (dismissed through onDismiss) holding
     * SwitchLambda case 3's rows (sort, layout, unplayed count).
     */
    @JvmStatic
    fun m(options: LibraryOptions, onSortClick: Function0<Any?>, onLayoutClick: Function0<Any?>, onShowUnplayedChange: Function1<Any?, Any?>,
          onDismiss: Function0<Any?>, composer: Composer, changed: Int) {
        Widgets.dialog(onDismiss, { c: Any?, _: Any? ->
            SwitchLambda(options, onSortClick, onLayoutClick, onShowUnplayedChange, 3).invoke(object : vh0 {}, c, 0)
        }, composer)
    }

    /** The unplayed-count switch row. */
    @JvmStatic
    fun r(icon: Any?, checked: Boolean, onCheckedChange: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        Widgets.text("Show unplayed count", EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
            composer, 0, 0, 0)
        Widgets.switchToggle(checked, onCheckedChange, Modifier.testTag(EmptyModifier.INSTANCE, "library_overflow_unplayed"), true, composer)
    }
}

/** The "Replace Up Next?" dialog's button labels. */
object zf2 {
    @JvmField
    val n = label("Replace")

    @JvmField
    val o = label("Add to end")

    @JvmField
    val p = label("Cancel")

    /** The playlist screen's delete icon (content of its icon button). */
    @JvmField
    val i: mk0 = object : mk0 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Widgets.icon(ClearIcon.get(), "Delete playlist", EmptyModifier.INSTANCE, ColorValues.Unspecified, composer as Composer, 0, 0)
            return Unit
        }
    }

    private fun label(text: String) = ComposableLambdaImpl({ _: Any?, c: Any?, _: Any? ->
        Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, c as Composer, 0, 0, 0)
        Unit
    }, false, text.hashCode())
}

/** FocusRequester (the search field's). */
class cv0

/** A state setter: kinds 9 (a text field) and 12 (a settings value) write the new value into [state]. */
class ah(private val state: qn3, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        state.value = text
        return Unit
    }
}

/** kind 10: clears the field (hands "" to [onValueChange]). */
class pw2(private val kind: Int, private val onValueChange: Function1<Any?, Any?>) : Function0<Any?> {
    override fun invoke(): Any? = onValueChange("")
}

/** LegacyTextFieldState: b() = the field has the focus. */
class zu2 {
    @JvmField
    var hasFocus = false

    fun b(): Boolean = hasFocus
}

/** TextFieldValue: a = the text, b = the selection (TextRange, packed). */
class yx5(@JvmField val a: lj, @JvmField val b: Long)

/** OffsetMapping. */
interface iv3

/** WindowInfo: a = the window has the focus. */
class hu2(@JvmField val a: MutableValue)

/** TextRange (packed start and end). */
class xy5(@JvmField val packed: Long) {
    companion object {
        /** TextRange.collapsed: start == end. */
        @JvmStatic
        fun c(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}

/** CursorAnimationState(animate): the cursor shows ([visible]); the stand-in doesn't blink it. */
class zv0(@JvmField val animate: Boolean) {
    @JvmField
    var visible = false
}

/** Kind 29: the cursor's animation (snap to visible; no blinking here). */
class d10(private val state: zv0, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        state.visible = true
        return Unit
    }
}

/** The cursor's draw block (kind 4): the stand-in draws nothing. */
class CursorDraw(
    @JvmField val animation: zv0,
    @JvmField val offsetMapping: iv3?,
    @JvmField val value: yx5,
    @JvmField val state: zu2,
    @JvmField val brush: SolidBrush,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(drawScope: Any?): Any? = Unit
}

/** Icons.Filled.Close (the search field's clear button), built once. */
object ClearIcon {
    private val icon: ImageVector by lazy {
        val builder = tb2("Filled.Close", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = e24(0)
        path.n(19f, 6.41f)
        for ((x, y) in listOf(17.59f to 5f, 12f to 10.59f, 6.41f to 5f, 5f to 6.41f, 10.59f to 12f, 5f to 17.59f, 6.41f to 19f,
            12f to 13.41f, 17.59f to 19f, 19f to 17.59f, 13.41f to 12f)) path.l(x, y)
        path.f()
        tb2.a(builder, path.a, 0, SolidBrush(ColorValues.BLACK))
        builder.b()
    }

    @JvmStatic
    fun get(): ImageVector = icon
}
