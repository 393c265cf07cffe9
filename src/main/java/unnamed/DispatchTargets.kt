package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/** WorkDispatcher mode 4's target: a queue that is refreshed (forced) on each signal unless it is inactive. */
class QueueMonitor(private val onRefresh: suspend (Boolean) -> Unit) {
    val queueState = State()

    /** The queue's current state ([InactiveState] until the queue starts). */
    class State {
        // Volatile so that a state set on one thread is seen by readers on other threads.
        @Volatile
        var value: Any? = InactiveState
        fun current() = value
    }

    companion object {
        /**
         * Lets Java callers refresh through the monitor's private callback.
         */
        @JvmStatic
        suspend fun refresh(monitor: QueueMonitor, force: Boolean) = monitor.onRefresh(force)
    }
}

/** A [QueueMonitor] whose queue has not started. */
object InactiveState

/** Stands for a null value passed through a [ValueForwarder] (kotlinx's NULL surrogate). */
object NullSentinel {
    /**
     * A plain object that is compared by identity, so it can never equal a real collected value.
     */
    @JvmField
    val VALUE = Any()
}

/**
 * WorkDispatcher mode 6's target (kotlinx's zip internals): each collected value is handed to
 * the other side, and the collector stays suspended until that side takes it.
 */
class ValueForwarder(val episodeCacheController: Handoff = Handoff()) {
    class Handoff {
        private var waiting: Pair<Continuation<Any?>, Any?>? = null

        @Synchronized
        fun forward(continuation: Continuation<Any?>, item: Any?): Any? {
            // The value and its continuation are stored together under this lock. The collector
            // stays suspended until take resumes it.
            waiting = continuation to item
            return COROUTINE_SUSPENDED
        }

        /** Takes the waiting value (null when none waits; [NullSentinel.VALUE] stands for null) and lets its collector go on. */
        fun take(): Any? {
            // The slot is read and cleared under the lock, but the continuation is resumed after
            // the lock is released. This keeps the lock from being held while the collector runs.
            val (continuation, item) = synchronized(this) { waiting.also { waiting = null } } ?: return null
            continuation.resume(Unit)
            return item
        }
    }
}

/** WorkDispatcher mode 7's target: keeps the latest collected progress. */
class ProgressHolder {
    val floatState = FloatState()

    class FloatState {
        @Volatile
        var value = 0f
        fun update(value: Float) {
            this.value = value
        }
    }
}

/** WorkDispatcher mode 8's target: on a new query, the shown results are cleared and the query is loaded. */
class QueryHandler(val dataLoader: Loader) {
    val queueState = Results()

    fun interface Loader {
        fun load(query: String?)
    }

    /** The results shown, with the query they are for. */
    class Results {
        @Volatile
        var query: String? = null
        @Volatile
        var items: List<Any?> = ResultDefaults.EMPTY
        fun update(query: String?, items: List<Any?>) {
            this.query = query
            this.items = items
        }
    }
}

/**
 * The shared empty list that results start from.
 */
object ResultDefaults {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** Why [SyncEngine] processes a key. */
enum class SyncReason { GENERAL }

/** A collected state for [SyncEngine]: its payload's key is what gets processed. */
class Snapshot(val payload: Payload) {
    class Payload(val key: String)
}

/**
 * WorkDispatcher's last mode's target: keeps the latest snapshot and processes its key, after a
 * pending restart (run once).
 */
class SyncEngine(private val onRestart: () -> Unit, private val onProcess: (String, SyncReason) -> Unit) {
    /**
     * Both fields are volatile so that writes from a collector are seen by readers on other
     * threads.
     */
    @Volatile
    var latest: Snapshot? = null
    @Volatile
    var pendingRestart = false

    fun restart() = onRestart()

    companion object {
        @JvmStatic
        fun process(engine: SyncEngine, key: String, reason: SyncReason) = engine.onProcess(key, reason)
    }
}
