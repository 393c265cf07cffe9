package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The playlist repository's refresh jobs that PlaylistEnqueueLambda.launchAll runs side by side:
 * kind 0 rebuilds New Releases and kind 1 In Progress from the stored rows (their snapshots),
 * kind 2 syncs the server's playlists ([force]: a refresh the user sees; true when it worked).
 */
class RefreshStep(
    private val owner: PlaylistRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
    private val force: Boolean = false,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Any kind other than 0 and 1 runs the sync. [force] matters only there.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> owner.smartSnapshot(PlaylistRepository.NEW_RELEASES_ID)
        1 -> owner.smartSnapshot(PlaylistRepository.IN_PROGRESS_ID)
        else -> owner.sync(force)
    }
}
