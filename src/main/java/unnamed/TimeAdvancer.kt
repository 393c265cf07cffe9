/*
 * Adapts a ScrollLogic to nested scrolling: advance pushes a delta through the scrollable state,
 * and advanceSuspend hands the remaining velocity to a fling.
 */
package unnamed

class TimeAdvancer(val clock: ScrollLogic, var enabled: Boolean) : NestedScrollHandler {

    override fun advance(animationScale: Int, startTimeMicros: Long, endTimeMicros: Long): Long {
        // It consumes nothing while disabled or while another scroll is in progress.
        if ((!enabled) || clock.scrollableState.isScrollInProgress()) {
            return 0L
        }
        val time = clock.toAxisDelta(endTimeMicros);
        val realTime = clock.reverseIfNeeded(time);
        // The delta is reversed on the way in and on the way back, so the returned offset is in
        // the caller's direction.
        val clockAc = clock.scrollableState.dispatchRawDelta(realTime);
        val refr = clock.reverseIfNeeded(clockAc);
        return clock.toOffset(refr)
    }

    override suspend fun advanceSuspend(from: Long, to: Long): VelocityValue {
        if (!enabled) {
            return VelocityValue(0L)
        }
        var c = 0L
        if (!clock.isFlinging) {
            c = clock.doFlingAnimation(to).packedValue
        }
        // The result is what the fling left unused. If already flinging, c stays 0 and all of to
        // is returned.
        return VelocityValue(VelocityValue.minus(to, c))
    }
}
