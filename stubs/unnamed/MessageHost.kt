// Stand-in for Compose material3's SnackbarHostState (Compose is not served): holds the message
// shown; show() replaces it.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class MessageHost {
    val currentMessage = MutableStateFlow<String?>(null)

    /**
     * Returns at once; material3's showSnackbar suspends until the snackbar is dismissed.
     */
    suspend fun show(message: String) {
        currentMessage.value = message
    }
}
