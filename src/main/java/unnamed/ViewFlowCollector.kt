/*
 * Starts a session for the view inside a coroutineScope, cancels the job it replaces and then
 * suspends, so collect ends only by cancellation or an exception.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

/**
 * Runs one session at a time for a [View], cancelling the session it replaces.
 */
class ViewFlowCollector(
    val view: View,
    val scope: InputService,
    val upstream: CoroutineScope
) : CoroutineScope {

    val pendingJob = AtomicReference<Job?>(null)

    suspend fun collect(request: InputRequest): Nothing {
        val startSession = { sessionScope: CoroutineScope -> request.start(view, sessionScope) }
        // Waits for the session job to finish, then suspends until cancelled.
        val runSession: suspend (Job) -> Nothing = { job ->
            job.join()
            awaitCancellation()
        }
        coroutineScope<Nothing> {
            val job = startSession(this)
            // The atomic swap lets two overlapping collect calls each cancel only the job they
            // replaced.
            pendingJob.getAndSet(job)?.cancel()
            runSession(job)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = upstream.coroutineContext
}
