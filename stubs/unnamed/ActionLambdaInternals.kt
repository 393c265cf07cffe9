// Stand-ins, under the short names the first commit's calls keep, for the library internals that
// ViewModelActionLambda's library cases use (none of those cases is built by app code): Compose's
// clickable node and its key-press map (case 0), a suspend reference (1), a listener registry (11),
// an error sink (12), an HTTP client builder copied from shared defaults (15), and holders of
// Kotlin / kotlinx functions (mb5 = SetsKt.minus / plus, op5.V0 = trim, ke6.a = viewModelScope).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** Compose's PressInteraction.Press. */
class nm4

/** androidx.collection's MutableScatterMap as case 0 reads it: a = metadata, c = values, a() = clear. */
class qm3 {
    @JvmField var a: LongArray = longArrayOf(-9187201950435737472L, -1L)
    @JvmField var c: Array<Any?> = arrayOfNulls(8)

    fun a() {
        a = longArrayOf(-9187201950435737472L, -1L)
        c = arrayOfNulls(8)
    }
}

/** Compose's clickable node: V = its key presses, H = its interaction source, X = its press, D0() = its scope. */
open class u : ej3() {
    @JvmField var V = qm3()
    @JvmField var H: Any? = null
    @JvmField var X: nm4? = null

    /** Pressed: nothing to emit without an interaction source here. */
    open fun a1() {}

    /** Released: the press is over. */
    open fun b1() {}

    open fun D0(): CoroutineScope = GlobalScope
}

/** Cancels a press of a clickable node (kind 0: a key press, 1: the pointer press). */
class s(private val node: u, private val interaction: nm4, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** A suspend function reference (case 1): f runs it. */
open class a70 {
    open fun f(continuation: Continuation<Any?>): Any? = Unit
}

/** A listener registry: d guards c (the observers by key). */
class ui2 {
    @JvmField val d = ReentrantLock()
    @JvmField val c = HashMap<Any?, bv3>()
}

class bv3

/** An error sink (case 12). */
open class nj2 {
    open fun s(error: Throwable) {}
}

/** Set plus / minus (kotlin.collections.SetsKt). */
object mb5 {
    @JvmStatic
    fun b0(set: Set<Any?>, element: Any?): Set<Any?> = set - element

    @JvmStatic
    fun e0(set: Set<Any?>, element: Any?): Set<Any?> = set + element
}

/** CharSequence.trim() (kotlin.text.StringsKt). */
object op5 {
    @JvmStatic
    fun V0(text: CharSequence): CharSequence = text.trim()

    /** isBlank. */
    @JvmStatic
    fun D0(text: CharSequence): Boolean = text.isBlank()
}

/** viewModelScope. */
object ke6 {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** A search state's "loading" value (a). */
class yu0 private constructor() {
    companion object {
        @JvmField val a = yu0()
    }
}

/** Timeouts of a request (ms; null: the client's own). */
class w82(@JvmField val b: Number?, @JvmField val c: Number?)

/** A duration's unit marker (y82.a). */
class e23

object y82 {
    @JvmField val a = e23()
}

/** A duration of [value] in [unit], as the builder keeps it (ms). */
object ql6 {
    @JvmStatic
    fun b(value: Long, unit: TimeUnit): Long = unit.toMillis(value)
}

/** List addAll (kotlin.collections.CollectionsKt). */
object wg0 {
    @JvmStatic
    fun d0(target: MutableList<Any?>, source: Collection<Any?>) {
        target.addAll(source)
    }
}

/** An event-listener factory of an HTTP client builder (kind 11: none). */
class g80(@JvmField val kind: Int) {
    /** As ktor resources' URL builder (ComposeLambdaDispatcher case 8): s = the resource's descriptor, v = the path so far. */
    @JvmField var s: Any? = null
    @JvmField var v: Any? = ""

    /** The query parameters added, in order. */
    @JvmField val parameters = ArrayList<Pair<String, String>>()

    /** Adds a query parameter. */
    fun x(name: String, value: String) {
        parameters.add(name to value)
    }
}

/** An HTTP client builder: the fields of a client (c, d = its interceptors), copied from sv3. */
class rv3 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField val c: MutableList<Any?> = ArrayList()
    @JvmField val d: MutableList<Any?> = ArrayList()
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
    @JvmField var A: Any? = null
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
}

/** An HTTP client made from a builder: its fields in the builder's order shifted by one (C = the builder's b). */
class sv3(builder: rv3) {
    @JvmField val a: Any? = builder.a
    @JvmField val C: Any? = builder.b
    @JvmField val b: List<Any?> = builder.c.toList()
    @JvmField val c: List<Any?> = builder.d.toList()
    @JvmField val d: Any? = builder.e
    @JvmField val e: Any? = builder.f
    @JvmField val f: Any? = builder.g
    @JvmField val g: Any? = builder.h
    @JvmField val h: Any? = builder.i
    @JvmField val i: Any? = builder.j
    @JvmField val j: Any? = builder.k
    @JvmField val k: Any? = builder.l
    @JvmField val l: Any? = builder.m
    @JvmField val m: Any? = builder.n
    @JvmField val n: Any? = builder.o
    @JvmField val o: Any? = builder.p
    @JvmField val p: Any? = builder.q
    @JvmField val q: Any? = builder.r
    @JvmField val r: Any? = builder.s
    @JvmField val s: Any? = builder.t
    @JvmField val t: Any? = builder.u
    @JvmField val u: Any? = builder.v
    @JvmField val v: Any? = builder.w
    @JvmField val w: Any? = builder.x
    @JvmField val x: Any? = builder.y
    @JvmField val y: Any? = builder.z
    @JvmField val z: Any? = builder.A
    @JvmField val A: Any? = builder.B
    @JvmField val B: Any? = builder.C
}

/** What a client's owner applies to each builder (a.c(builder)). */
class tv3 {
    @JvmField val a = Hook()

    class Hook {
        fun c(builder: rv3) {}
    }
}

/** A client owner: v = its builder hook, A = the shared default client. */
class xv3 {
    @JvmField val v = tv3()

    companion object {
        @JvmField val A: Lazy<sv3> = lazy { sv3(rv3()) }
    }
}
