/*
 * Lets only one request be active at a time: each caller takes the mutex, publishes its call and
 * suspended continuation in activeCall, and stays suspended until that continuation is resumed
 * with a result.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class RequestSerializer {
    private val mutex = Mutex()
    private val activeCall = constantState<ActiveCall?>(null)

    suspend fun request(message: String, actionLabel: String? = null, duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite): Any? {
        return runExclusive(
            RequestCall(
                message,
                actionLabel,
                duration,
            ),
        )
    }

    suspend fun runExclusive(call: RequestCall): Any? {
        mutex.lock()
        return try {
            try {
                suspendCancellableCoroutine { cont ->
                    activeCall.value = ActiveCall(call, cont)
                }
            } finally {
                // Cleared before the mutex is released, so the next caller never sees a stale
                // call, even when the waiting caller is cancelled.
                activeCall.value = null
            }
        } finally {
            mutex.unlock()
        }
    }
}
