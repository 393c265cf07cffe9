// Stand-ins for the Compose, kotlinx and ktor internals ComposeLambdaDispatcher's merged lambdas use
// (none of them served here), under the short names of the first commit's calls. Scopes are marker
// types; fonts resolve to Android typefaces; pointer input and drawing do nothing in the stand-in.
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/** BoxWithConstraintsScope. */
interface x20

/** LazyItemScope. */
interface k05

/** LazyGridItemScope. */
interface qr2

/** PaddingValues as the decompiled lambdas type it (PaddingValues implements it). */
interface f04

/** Alignment.Horizontal (Alignment implements it). */
interface d00

/** A composable slot typed by the decompiled calls (an icon's content). */
interface mk0 : Function2<Any?, Any?, Any?> {
    /** Composes the slot. */
    fun p(composer: Composer, changed: Int): Any? = invoke(composer, changed)
}

/** rememberCoroutineScope()'s scope as the decompiled lambdas type it. */
class ts0(scope: CoroutineScope) : CoroutineScope by scope

/** A serial descriptor's kind (ktor resources' URL builder reads it). */
interface jq3

/** A list kind: its values go into the query. */
class pg0 : jq3

/** Where a resource argument goes: the path or the query. */
enum class b05 { PATH, QUERY }

/** A resource's descriptor: d() tells which elements are optional. */
interface em2 {
    fun d(): OptionalElements
}

/** The optional element indexes of a descriptor; k(i) = element i is optional. */
class OptionalElements(private val optional: Set<Int>) {
    fun k(index: Int): Boolean = index in optional
}

/** FontFamily. */
class qu1

/** FontWeight (v = Normal, 400). */
class pv1(@JvmField val weight: Int) {
    companion object {
        @JvmField
        val v = pv1(400)
    }
}

/** FontStyle (a: 0 normal, 1 italic). */
class lv1(@JvmField val a: Int)

/** FontSynthesis (a: its flags). */
class mv1(@JvmField val a: Int)

/** A resolved font: c76 holds an immutable typeface in r. */
interface d76

class c76(@JvmField val r: Any?) : d76

/** FontFamily.Resolver: b(family, weight, style, synthesis) = the typeface (the platform's default family). */
class ru1 {
    /**
     * The synthesis argument is ignored, unlike Compose, which can fake the bold or italic a font
     * lacks.
     */
    fun b(family: qu1?, weight: pv1, style: Int, synthesis: Int): d76 {
        // Weights of 600 and up become bold and the rest normal; Compose keeps in-between weights
        // such as 500 where the family has them.
        val bold = weight.weight >= 600
        val italic = style == 1
        return c76(Typeface.create(Typeface.DEFAULT, if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL))
    }
}

/** A kept resolution result: u = its typeface, linked to the earlier ones. */
class sk1(@JvmField val resolved: d76, @JvmField val previous: sk1?) {
    @JvmField
    val u: Any? = (resolved as? c76)?.r ?: Typeface.DEFAULT
}

/** The paragraph's font cache: v = its resolver, A = the results kept alive. */
class df {
    @JvmField
    val v = ru1()

    @JvmField
    var A: sk1? = null
}

/** An Android paragraph: s = its font cache. */
class cf {
    @JvmField
    val s = df()
}

/** A typeface span (kind 1): text drawn and measured with [typeface]. */
class tu1(private val kind: Int, private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

/** A swipeable row's state (the default case's item): its offset in pixels. */
class ItemHolder {
    @JvmField
    var offsetPx = 0f
}

/** Keeps the item's offset in the remembered state (an effect on [item]: the state follows the item). */
class rw5(private val offset: qn3, private val item: ItemHolder) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        offset.value = item.offsetPx
        return (scope as DisposableEffectScope).onDispose { }
    }
}

/** The row's drag handler: the stand-in delivers no pointer events, so it never runs a gesture. */
class ex5(
    @JvmField val scope: ts0,
    @JvmField val offset: qn3,
    @JvmField val item: ItemHolder,
    @JvmField val scopeHolder: qn3,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: yj4): Any? = Unit
}

/** Modifier.pointerInput(key, handler). */
object qs5 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier
}
