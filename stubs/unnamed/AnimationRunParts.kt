// Stand-in for Compose's Animatable run pieces (Compose is not served) that SyncRetryCoroutine
// (Animatable.runAnimation's coroutine) uses: FrameState = Animatable, SyncState = AnimationState,
// SyncSeed = Animation, StateRunner.run = AnimationState.animate, FrameCallback = the per-frame
// block, EndReason / RunResult = AnimationEndReason / AnimationResult. The stand-in has no frames:
// an animation reaches its target in one step, reported to the frame block once.
package unnamed

import kotlin.coroutines.Continuation

/** Compose's AnimationState: the value (in a state), its velocity vector, frame times and whether it runs. */
class SyncState(
    val kind: Any?,
    value: Any?,
    var vector: FloatArray,
    var lastFrameTime: Long,
    var finishedTime: Long,
    var running: Boolean,
) {
    val valueState = MutableValue(value)
}

/** Compose's Animation: where it goes (value) and, as a vector, the velocity it ends with. */
class SyncSeed(val value: Any?, val endVelocity: FloatArray)

/** Compose's Animatable: the running state, the converter, and the target / running states it shows. */
class FrameState(initialValue: Any?, val converter: ValueConverter) {
    val current = SyncState(converter, initialValue, converter.toVector.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false)
    val targetState = MutableValue(initialValue)
    val runningState = MutableValue(false)

    companion object {
        /** endAnimation: the animation stops, its velocity is zero. */
        @JvmStatic
        fun finishRun(frame: FrameState) {
            frame.current.vector = FloatArray(frame.current.vector.size)
            frame.current.running = false
            frame.runningState.setValue(false)
        }
    }
}

/** Animatable's frame block: copies the animation's state into the Animatable, then tells the caller's block. */
class FrameCallback(
    val frame: FrameState,
    val state: SyncState,
    val handler: ((Any?) -> Any?)?,
    val gate: StartGate,
    val kind: Int,
) : (SyncState) -> Unit {
    override fun invoke(updated: SyncState) {
        frame.current.valueState.setValue(updated.valueState.getValue())
        frame.current.vector = updated.vector.copyOf()
        frame.current.lastFrameTime = updated.lastFrameTime
        handler?.invoke(frame)
    }
}

object StateRunner {
    /** AnimationState.animate(animation, startTime, block): reaches the target at once; never suspends. */
    @JvmStatic
    fun run(state: SyncState, seed: SyncSeed, startTime: Long, block: (SyncState) -> Unit, continuation: Continuation<Any?>): Any? {
        state.running = true
        state.valueState.setValue(seed.value)
        state.vector = seed.endVelocity.copyOf()
        // startTime is ignored; Compose takes frame times from its frame clock, not
        // System.nanoTime.
        state.lastFrameTime = System.nanoTime()
        block(state)
        state.finishedTime = state.lastFrameTime
        state.running = false
        return Unit
    }
}

/** A callback set reached (clamped at a bound) while the animation ran. */
val StartGate.reached: Boolean get() = value

enum class EndReason { BoundReached, Finished }

class RunResult(val endState: SyncState, val endReason: EndReason)
