package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.StateFlow

// The small types MultiSuspendLambda's cases capture, as its bodies use them.

/** Case 0 (session restore): the signed-in server's token/kind and the client pointed at the server. */
class AuthStore(@JvmField val state: ServerConfig, @JvmField val repo: SettingsRepository)

/** Case 1: asked whether it is ready when there is no current value. */
fun interface Probe {
    fun isReady(): Boolean
}

/** Case 2: the slot holding the one running job; a new launch takes the previous one out. */
class JobSlot {
    /**
     * Starts null, so the first launch has nothing to cancel. The AtomicReference lets the running
     * job be swapped in one atomic step.
     */
    @JvmField val job = AtomicReference<Job?>(null)
}

/** Case 2's launched body: cancels the job the slot held before and waits for it to end. */
class CancelAction(
    private val previous: Job?,
    private val slot: JobSlot,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null on the first launch, so nothing is cancelled. Otherwise this suspends until the old
        // job has fully ended, so the two never overlap.
        previous?.cancelAndJoin()
    }
}

/** Case 3: an item ordered by rank; only Ranked items compare. */
open class Sortable

/**
 * rank is the only ordering key; a plain Sortable has none to compare.
 */
class Ranked(@JvmField val rank: Int) : Sortable()

/** Case 9: asks the user for a runtime permission (the screen's permission launcher). */
fun interface Notifier {
    fun requestPermission(permission: String)

    companion object {
        /** SessionTask case 22 (a static of the same decompiled name): tells a player's listeners of an event. */
        @JvmStatic fun deliver(listeners: ListenerRegistry, event: SessionEvent) = listeners.queueEvent(0, event)
    }
}

/** Case 10's captured value (its body never returns). */
class Notice

/** Case 11: the state its captured action waits for. */
open class ResultState

object ResultStates {
    /**
     * ResultState does not override equals, so a state matches ACTIVE only if it is this very
     * instance.
     */
    @JvmField val ACTIVE = ResultState()
}

/** Case 14: a deferred's state, and the watcher that hands its result on while it is not settled. */
enum class DeferredState { Pending, Settled }

class SettledWatcher(@JvmField val deferred: Source, private val result: Any?) {
    class Source(@JvmField val stateFlow: StateFlow<DeferredState>)

    /**
     * Hands back the captured value unchanged, whatever the deferred's state.
     */
    fun result(): Any? = result
}

/** Cases 7 and 8: the stored device and API kinds (their enum names). */
enum class DeviceType

enum class ApiType

object HeaderConstants {
    /**
     * The stored names are api_type (PRIMARY) and device_type (SECONDARY). Renaming either string
     * loses the values already saved under it.
     */
    @JvmField val PRIMARY = stringPreferencesKey("api_type")
    @JvmField val SECONDARY = stringPreferencesKey("device_type")
}
