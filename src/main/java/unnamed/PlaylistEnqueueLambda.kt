package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.CancellationException

internal class PlaylistEnqueueLambda {

    /**
     * Resolves up to the first 100 entries and hands them to the player, either
     * appended ([append]) or played. The busy flag is always reset afterwards.
     */
    suspend operator fun invoke(input: List<PlaylistEntry>, owner: PlaylistDetailsViewModel, append: Boolean) {
        try {
            // Entries past the first 100 are dropped without notice.
            val items = input.take(100).map {
                val item = it.item
                ItemRequest(item.sourceId, item.itemId)
            }
            val downloads = owner.playerState.resolveAll(items)
            // Nothing resolved means nothing is handed to the player. The finally block still
            // clears the busy flag.
            if (downloads.isEmpty()) {
                return
            }
            if (append) owner.player.addToEnd(downloads) else owner.player.play(downloads)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other failures are only logged, so the caller never sees them.
            if (LogConfig.enabled) Log.w(
                "SolvaRex/playlistdetails/vm",
                "Play All failed",
                e,
            )
        } finally {
            // This runs on success, on an early return, on a logged failure and on cancellation.
            owner.syncStarted.set(false)
        }
    }

    /** Runs the three repository jobs concurrently and waits for all of them. */
    suspend fun launchAll(owner: PlaylistRepository, force: Boolean, scope: CoroutineScope): List<Any?> =
        listOf(
            scope.async(block = RefreshStep(owner, null, 2, force)),
            scope.async(block = RefreshStep(owner, null, 0)),
            scope.async(block = RefreshStep(owner, null, 1)),
        ).awaitAll()

    /**
     * Resolves one item and enqueues it: next in line when [atTop] is set,
     * otherwise at the end of the queue.
     */
    suspend operator fun invoke(owner: DetailsViewModel, input: String, atTop: Boolean) {
        try {
            val download = owner.repository.resolve(owner.playlistId, input)
            // The single download is wrapped in a list because addToEnd takes a list.
            if (atTop) owner.player.addNext(download) else owner.player.addToEnd(listOf(download))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the caller instead of being logged.
            throw e
        } catch (e: Exception) {
            if (LogConfig.enabled) Log.w(
                "SolvaRex/details/vm",
                "enqueue (atTop=$atTop) failed",
                e,
            )
        }
    }

    /** Animates to full scale when [full] is set, otherwise to 0.8. */
    suspend fun animate(host: FloatAnimatable, full: Boolean, animatable: AnimationOwner) {
        // 1.0 means full scale. 0.8 is 80 percent of it.
        host.animateTo(if (full) 1.0f else 0.8f, animatable)
    }
}
