package unnamed

import androidx.media3.session.MediaController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** PlaybackListener's error retry (kind 1): downloads the episode again, then prepares the player. */
class ControllerTask(
    private val controller: PlaybackController,
    private val request: ResolvedRequest,
    private val player: MediaController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the player captured when the error happened, not whichever controller is current
        // later.
        controller.downloadAndRetry(request, player)
    }
}
