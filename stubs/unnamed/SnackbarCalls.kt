// Stand-in for Material's snackbar visuals and data (Compose is not served): the message a
// RequestSerializer shows, and the shown call, which ends when it is dismissed or its action taken.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

enum class SnackbarDuration { Short, Long, Indefinite }

class RequestCall(val message: String, val actionLabel: String?, val duration: SnackbarDuration)

class ActiveCall(val call: RequestCall, private val continuation: CancellableContinuation<Any?>) {
    /** Ends the call: true when the user took the action, false when it was dismissed. */
    fun finish(actionPerformed: Boolean) {
        if (continuation.isActive) {
            continuation.resume(actionPerformed)
        }
    }
}
