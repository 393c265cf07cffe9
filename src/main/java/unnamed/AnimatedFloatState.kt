/*
 * Runs fling animations for a scroll session and reports what is left of the offset. fling goes
 * through animateValue to runAnimation, which runs a FlingAnimationBlock under the shared
 * motion-scale context and then calls the continuation with 0. approachTarget picks between a
 * decay approach and a timed approach.
 */
package unnamed

import kotlin.math.abs

class AnimatedFloatState(
    val spec: FlingSpec,
    val timing: TimingSpec
) : FlingHandler {
    val context: MotionScaleContext = MotionDefaults.scale
    override suspend fun fling(session: ScrollSession, velocity: Float): Float {
        return animateValue(session, velocity, FlingCallbacks.DEFAULT)
    }

    suspend fun approachTarget(session: ScrollSession, offset: Float, velocity: Float, listener: ApproachListener): Any {
        // A zero offset or zero velocity means no animation runs, and the state is built straight
        // from the inputs.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return AnimationStates.create(offset, velocity, 28)
        }
        // Decay when it alone would cover the offset, otherwise the timed approach
        val approach = if (abs(DecayMath.targetValue(Animations.defaultDecay, 0.0f, velocity)) >= abs(offset)) DecayApproach(26) else TimedApproach(11, timing)
        return approach.animate(session, offset, velocity, listener).state
    }

    suspend fun runAnimation(session: ScrollSession, velocity: Float, continuation: (Float) -> Any?): ApproachResult {
        val result = ContextSwitcher.runIn(
            context,
            FlingAnimationBlock(this, velocity, continuation, session, null)
        ) as ApproachResult
        // Runs only after the block returns, so the caller's last callback value is 0.
        continuation(0.0f)
        return result
    }

    suspend fun animateValue(session: ScrollSession, velocity: Float, continuation: OffsetCallback): Float {
        val runAnimation = runAnimation(session, velocity, continuation)
        // A result with no remaining offset gives 0; any other result gives the animation state's
        // current value.
        return if (runAnimation.remainingOffset.toFloat() != 0.0f) (runAnimation.state.currentValue() as Number).toFloat() else 0.0f
    }

    /**
     * timing is compared by equality but spec by identity, so two equal-valued specs in different
     * instances are not equal.
     */
    override fun equals(other: Any?): Boolean = if (other is AnimatedFloatState) {
        if ((other.timing ==
                this.timing
            ) && other.spec === this.spec
        ) true else false
    } else false
    override fun hashCode(): Int {
        return (this.spec.hashCode() + (Animations.defaultDecay.hashCode() + (this.timing.hashCode() * 31)) * 31)
    }
}
