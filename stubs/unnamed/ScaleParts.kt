// Stand-in for the pieces of a Compose animation step that ScaleFactorUpdater runs (Compose is not
// served): the sampled value it reads, the curve the value goes through and the scale factor the
// result is stored in.
package unnamed

/** The latest sampled animation value, a fraction 0..1. */
class Sample(@JvmField var value: Float = 0f)

/** A scale factor; [update] stores a new one. */
class ScaleFactor(initial: Float = 1f) {
    var value: Float = initial
        private set

    fun update(value: Float) {
        this.value = value
    }
}

/** Holds the scale factor an animation step writes. */
class ScaleHolder {
    val scaleFactor = ScaleFactor()
}

/** The curve a sampled fraction goes through: an ease-in-out (smoothstep), clamped to 0..1. */
object ScaleCurve {
    fun transform(fraction: Float): Float {
        val t = fraction.coerceIn(0f, 1f)
        return t * t * (3f - 2f * t)
    }
}
