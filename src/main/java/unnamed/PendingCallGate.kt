/*
 * Records layout constraints on each measure pass and lets suspending callers wait until they are
 * known. open stores the incoming constraints through setState, measures the content with them and
 * lays it out at the measured width and height. awaitPending parks its caller in pending while the
 * stored constraints are zero. A later non-zero setState swaps in a fresh list and resumes every
 * parked caller, after which the caller's maximum width and height are turned into sizes.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Measures its content with the incoming constraints and reports them as a
 * [ResolvedSize]. Callers of [awaitPending] suspend while the constraints are
 * zero and resume on the next non-zero [setState].
 */
class PendingCallGate : LayoutSizeProvider, LayoutMeasurer {
    /**
     * The JVM setter is renamed because its default name, setState(long), would clash with the
     * setState function below; assigning state directly stores the value but resumes no waiters.
     */
    @set:JvmName("assignState")
    var state = 0L
    var pending = ArrayList<Continuation<Unit>>()

    override fun open(
        send: LayoutScope,
        create: MeasurableContent,
        state: Long,
    ): LayoutResult {
        // The constraints are stored before measuring, so any parked waiter is resumed with the
        // constraints of this pass.
        setState(state)
        val base = create.measure(state)
        val timeout = base.width
        val abort = base.height
        val generated = PlacementBlock(base, 3)
        return send.layout(timeout, abort, AlignmentDefaults.NONE, generated)
    }

    override suspend fun awaitPending(): ResolvedSize {
        if (ConstraintBits.isZero(state)) {
            var action: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    action = it
                    pending
                        .add(it)
                }
            } finally {
                // The waiter leaves the list whether it was resumed or cancelled.
                action?.let { pending.remove(it) }
            }
        }

        val value = state

        val executor =
            when (val timeout = ConstraintBits.maxWidth(value)) {
                // Int.MAX_VALUE marks an unbounded maximum and becomes UndefinedSize; any other
                // value, such as 320, goes through Numbers.checkPixels and becomes PixelSize(320).
                Int.MAX_VALUE -> UndefinedSize.INSTANCE

                else -> {
                    Numbers.checkPixels(timeout)
                    PixelSize(
                        timeout,
                    )
                }
            }
        val handshake =
            when (val abort = ConstraintBits.maxHeight(value)) {
                Int.MAX_VALUE -> UndefinedSize.INSTANCE

                else -> {
                    Numbers.checkPixels(abort)
                    PixelSize(abort)
                }
            }
        return ResolvedSize(executor, handshake)
    }

    fun setState(state: Long) {
        this.state = state
        if (!ConstraintBits.isZero(state) && pending.isNotEmpty()) {
            // The list is swapped out before resuming, so the finally block in awaitPending, which
            // removes from pending, never edits the list being iterated.
            val end = pending
            pending =
                ArrayList()

            end.forEach(fun(
                it: Continuation<Unit>,
            ) {
                it.resume(Unit)
            })
        }
    }
}
