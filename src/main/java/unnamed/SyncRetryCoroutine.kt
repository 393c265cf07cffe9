/*
 * Runs one state run on a FrameState as a resumable suspend lambda. On first entry it loads the
 * input into the frame and marks it running towards the seed's value. It then snapshots the
 * current state into a SyncState and hands it to StateRunner.run together with a FrameCallback and
 * a StartGate. If that call suspends, the snapshot, gate and label stay in fields so the resumed
 * call can finish. Either path ends with a RunResult, and on cancellation FrameState.finishRun is
 * called before the exception is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncRetryCoroutine(
    val state: FrameState,
    val input: Any?,
    val seed: SyncSeed,
    val delayMs: Long,
    val handler: (Any?) -> Any?,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), (Any?) -> Any? {

    var collector: StartGate? = null
    /**
     * 0 means not started, and 1 means resumed after StateRunner.run suspended. Any other value
     * throws.
     */
    var resumeLabel = 0
    var savedState: SyncState? = null

    override fun invoke(p1: Any?): Any? {
        // Each invocation runs on a fresh instance from create, so the label and saved fields
        // start empty.
        return (create(p1 as Continuation<Any?>) as SyncRetryCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return SyncRetryCoroutine(state, input, seed, delayMs, handler, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val seedValue = seed
        val label = resumeLabel
        val frame = state
        val newState: SyncState
        val gate: StartGate
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            gate = collector!!
            newState = savedState!!
            try {
                Coroutines.throwOnFailure(result)
            } catch (e: CancellationException) {
                FrameState.finishRun(frame)
                throw e
            }
        } else {
            Coroutines.throwOnFailure(result)
            val outcome: Any?
            try {
                frame.current.vector = frame.converter.toVector.invoke(input)
                val value = seedValue.value
                frame.targetState.setValue(value)
                frame.runningState.setValue(true)

                val current = frame.current
                val currentValue = current.valueState.getValue()
                val vectorCopy = Extensions.copy(current.vector)
                val lastFrameTime = current.lastFrameTime
                val wasRunning = current.running
                newState = SyncState(current.kind, currentValue, vectorCopy, lastFrameTime, Long.MIN_VALUE, wasRunning)

                gate = StartGate()
                val delay = delayMs
                val callback = FrameCallback(frame, newState, handler, gate, 0)

                // These fields and the label must be set before the call below, because a
                // suspended run resumes this object at label 1 and reads them back.
                savedState = newState
                collector = gate
                resumeLabel = 1

                outcome = StateRunner.run(newState, seedValue, delay, callback, this)
            } catch (e: CancellationException) {
                FrameState.finishRun(frame)
                throw e
            }
            // When StateRunner.run suspends, the caller gets COROUTINE_SUSPENDED, and the rest
            // happens on resumption through label 1.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return finish(frame, newState, gate)
    }

    private fun finish(frame: FrameState, newState: SyncState, gate: StartGate): Any? {
        try {
            // The reason is BoundReached when the gate was reached during the run, and Finished
            // otherwise. finishRun is called in both cases before the result is returned.
            val reason = if (gate.reached) EndReason.BoundReached else EndReason.Finished
            FrameState.finishRun(frame)
            return RunResult(newState, reason)
        } catch (e: CancellationException) {
            FrameState.finishRun(frame)
            throw e
        }
    }
}
