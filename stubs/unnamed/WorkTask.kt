// Stand-in for WorkManager's worker run pieces (WorkManager is not served): the running work (its id
// and the configuration it runs under), the worker's stop reason, and the exception a stopped worker
// ends with. TraceCompletionAction reads them when a worker's run completes.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/** WorkerWrapper: one run of a work request. */
class WorkTask(@JvmField val workId: String, @JvmField val environment: WorkScheduler.Configuration)

/** The worker's state; [stopReason] stays -256 (not stopped) until the work is stopped. */
class WorkerState {
    @JvmField val stopReason = AtomicInteger(-256)
}

/** WorkerStoppedException: the worker was stopped for [reason]. */
class StopException(@JvmField val reason: Int) : CancellationException("Worker stopped, reason $reason")
