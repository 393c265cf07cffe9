// Stand-in for Compose's scrollable internals (Compose is not served): NestedScrollHandler =
// NestedScrollConnection (pre-fling / post-scroll hooks), ScrollLogic = the scrollable node's logic on
// one axis, ScrollableValue = ScrollableState, VelocityValue = Velocity (x and y floats packed in a
// long). The stand-in's lists are plain views that do not scroll through Compose, so a scroll is
// consumed whole at once and a fling leaves no velocity.
package unnamed

interface NestedScrollHandler {
    fun advance(animationScale: Int, startTimeMicros: Long, endTimeMicros: Long): Long

    suspend fun advanceSuspend(from: Long, to: Long): VelocityValue
}

class VelocityValue(val packedValue: Long) {
    companion object {
        /** The difference of two packed velocities, each axis on its own. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) - Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

class ScrollableValue {
    fun isScrollInProgress(): Boolean = false

    /** Consumes the whole delta. */
    fun dispatchRawDelta(delta: Float): Float = delta
}

class ScrollLogic(val scrollableState: ScrollableValue, val vertical: Boolean, val reverse: Boolean) {
    var isFlinging = false

    /** The packed offset's component on this axis. */
    fun toAxisDelta(offset: Long): Float = Float.fromBits((if (vertical) offset else offset ushr 32).toInt())

    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    /** A packed offset with value on this axis and 0 on the other. */
    fun toOffset(value: Float): Long {
        val bits = value.toRawBits().toLong() and 0xffffffffL
        return if (vertical) bits else bits shl 32
    }

    /** Flings with the packed velocity; nothing is left over. */
    suspend fun doFlingAnimation(velocity: Long): VelocityValue = VelocityValue(0L)
}
