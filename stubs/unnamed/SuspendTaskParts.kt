// Stand-ins for the library internals SuspendTask's merged suspend lambdas call (Compose is not served,
// and cases 2-5 name internals nothing else in the first commit shows): Refresher = anchoredDrag's
// restartable (as Animations.performDrag); the default case's Material 3 TooltipState.show pieces:
// InputLock = the TooltipState (release() = dismiss()), TimeoutTarget = its cancellable show,
// InputMode = MutatePriority (vn3), TimedBlockLambda = withTimeout's block, Timeouts.runWithTimeout =
// withTimeout. Cases 2-5: PathListHandler (a path's segments into a list), ActionRunner (a state
// updated by actions), ListMapHandler (list items into a map by key), CacheManager (a file-backed store).
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

typealias Refresher = Animations
typealias InputMode = vn3
typealias TimeoutTarget = suspend () -> Unit

/** The value an ActionRunner's action takes. */
typealias ActionInput = Any

/** anchoredDrag's restartable(inputs, block) (the same as Animations.performDrag). */
suspend fun Animations.performUpdate(inputs: () -> Any?, block: suspend (Any?) -> Any?) = performDrag(inputs, block)

/** Material 3's TooltipState as its show block uses it: visible while shown; release() dismisses it. */
class InputLock {
    @JvmField
    val visible = MutableValue(false)

    fun release() {
        visible.setValue(false)
    }
}

/** withTimeout's block in TooltipState.show: runs the show. */
class TimedBlockLambda(val show: TimeoutTarget, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        show()
        return Unit
    }
}

object Timeouts {
    /** withTimeout(timeMillis, block). */
    suspend fun runWithTimeout(timeMillis: Long, block: suspend (CoroutineScope) -> Any?): Any? = withTimeout(timeMillis) { block(this) }
}

/** Splits paths at its separator. */
class PathListHandler(private val separator: String) {
    companion object {
        /** Adds the non-empty segments of path to buffer, in order. */
        @Suppress("UNCHECKED_CAST")
        fun handle(handler: PathListHandler, path: String, buffer: ArrayList<*>) {
            path.split(handler.separator).filterTo(buffer as ArrayList<String>) { it.isNotEmpty() }
        }
    }
}

/** A state that actions update one at a time. */
class ActionRunner(initial: Any?) {
    @Volatile
    var state: Any? = initial
        private set
    private val mutex = Mutex()

    /** Applies action (state, input) -> new state under the lock; gives the new state. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(input: ActionInput, action: Function2<*, *, *>): Any? = mutex.withLock {
        (action as Function2<Any?, Any?, Any?>).invoke(state, input).also { state = it }
    }
}

/** Files list items into a map under the key keyOf gives each. */
class ListMapHandler(private val keyOf: (Any?) -> Any?) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun handle(handler: ListMapHandler, list: ArrayList<*>, map: LinkedHashMap<*, *>) {
            for (item in list) (map as LinkedHashMap<Any?, Any?>)[handler.keyOf(item)] = item
        }
    }
}

/** A cache whose store keeps one text a key, as files under a directory. */
class CacheManager(dir: File) {
    @JvmField
    val store = CacheStore(dir)
}

class CacheStore(private val dir: File) {
    fun write(key: String, value: String) {
        dir.mkdirs()
        File(dir, key).writeText(value)
    }
}
