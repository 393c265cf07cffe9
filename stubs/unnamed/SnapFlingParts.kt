// Stand-in for Compose foundation's snap fling pieces (Compose is not served) that AnimatedFloatState
// (SnapFlingBehavior) uses: FlingHandler = FlingBehavior, FlingSpec = SnapLayoutInfoProvider,
// TimingSpec = the snap AnimationSpec, DecaySpec = DecayAnimationSpec, DecayApproach / TimedApproach =
// the decay and timed approach animations, ApproachResult = AnimationResult. The stand-in's
// scrolling has no frames: an approach moves the whole distance at once through the ScrollScope
// (ScrollHandler) and ends with no velocity left.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias ScrollSession = ScrollHandler

typealias MotionScaleContext = CoroutineContext

/** Compose's FlingBehavior: runs a fling of that velocity and answers the velocity left. */
interface FlingHandler {
    suspend fun fling(session: ScrollSession, velocity: Float): Float
}

/** Compose's SnapLayoutInfoProvider: how far from here a fling of that velocity should settle. */
abstract class FlingSpec {
    abstract fun snapOffset(velocity: Float, decayOffset: Float): Float
}

/** Compose's snap AnimationSpec<Float> (a tween of that length). */
class TimingSpec(val durationMillis: Int)

/** Compose's DecayAnimationSpec<Float> (exponential decay with that friction). */
class DecaySpec(val frictionMultiplier: Float) {
    /**
     * This is the target Compose's exponential decay gives, e.g. velocity 1000 with multiplier 1:
     * 1000 / 4.2 ≈ 238.1. Unlike Compose, a velocity under its threshold still moves here, and a
     * zero multiplier gives infinity instead of being clamped.
     */
    fun targetValue(initialValue: Float, initialVelocity: Float): Float = initialValue + initialVelocity / (4.2f * frictionMultiplier)
}

object DecayMath {
    /** DecayAnimationSpec.calculateTargetValue(initialValue, initialVelocity). */
    @JvmStatic
    fun targetValue(spec: DecaySpec, initialValue: Float, initialVelocity: Float): Float = spec.targetValue(initialValue, initialVelocity)
}

/** Told of the distance a fling still has to go (onRemainingDistanceUpdated). */
interface OffsetCallback : (Float) -> Any?

object FlingCallbacks {
    /** The default: nobody listens. */
    @JvmField
    val DEFAULT: OffsetCallback = object : OffsetCallback {
        override fun invoke(remaining: Float): Any? = Unit
    }
}

/** Told of each step an approach scrolls. */
fun interface ApproachListener {
    fun onStep(delta: Float)
}

object MotionDefaults {
    /** Compose's DefaultScrollMotionDurationScale: nothing to scale with no frames. */
    @JvmField
    val scale: MotionScaleContext = EmptyCoroutineContext
}

/** Compose's AnimationState<Float>: where an approach ended and its velocity. */
class ApproachState(val value: Float, val velocity: Float) {
    fun currentValue(): Any = value
}

object AnimationStates {
    /** AnimationState(initialValue, initialVelocity) with the other arguments defaulted. */
    @JvmStatic
    fun create(value: Float, velocity: Float, defaults: Int): ApproachState = ApproachState(value, velocity)
}

/** Compose's AnimationResult of an approach: the distance not scrolled and the end state. */
class ApproachResult(val remainingOffset: Float, val state: ApproachState)

/** An approach animation: scrolls the whole offset at once and reports it. */
open class SnapApproach {
    suspend fun animate(session: ScrollSession, offset: Float, velocity: Float, listener: ApproachListener): ApproachResult {
        val consumed = session.scrollBy(offset)
        listener.onStep(consumed)
        return ApproachResult(offset - consumed, ApproachState(consumed, 0.0f))
    }
}

/** The decay approach (the default decay spec). */
class DecayApproach(val defaults: Int) : SnapApproach()

/** The timed approach (the snap animation spec). */
class TimedApproach(val defaults: Int, val spec: TimingSpec) : SnapApproach()

object ContextSwitcher {
    /** withContext(context, block). */
    suspend fun runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? = withContext(context) { block(this) }
}

/**
 * SnapFlingBehavior's fling: approaches the snap position the layout info gives for this velocity,
 * telling the callback the distance left, and answers the approach's result.
 */
class FlingAnimationBlock(
    val owner: AnimatedFloatState,
    val velocity: Float,
    val onRemaining: (Float) -> Any?,
    val session: ScrollSession,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val offset = owner.spec.snapOffset(velocity, DecayMath.targetValue(Animations.defaultDecay, 0.0f, velocity))
        onRemaining(offset)
        var remaining = offset
        val state = owner.approachTarget(session, offset, velocity) { delta ->
            remaining -= delta
            onRemaining(remaining)
        } as ApproachState
        return ApproachResult(remaining, state)
    }
}
