// Stand-in for the Compose animation and interaction pieces the fade/press helpers use (Compose is
// not served). The stand-in does not animate: an animated value jumps to its target (and tells its
// listener once). AnimatedFloat = Animatable<Float> (value also read and written as a plain field),
// VolumeTarget = a node with an animated progress, FadeState / FadeSpec = animation specs,
// FadeCallbackHolder / FadeListener = the per-frame callback, ToggleHandler / KeyedItem /
// ToggleOptions = a keyed on/off toggle, MutableHolder = a plain holder, InteractionEvent /
// PressRelease / PressCancel = PressInteraction.Release / Cancel (of a PressEvent).
package unnamed

class AnimatedFloat(@JvmField var value: Float) {
    suspend fun animateTo(target: Float) {
        value = target
    }

    suspend fun fadeTo(target: Float, spec: FadeSpec) {
        value = target
    }

    suspend fun animateTo(target: Float, spec: FadeSpec) {
        value = target
    }

    suspend fun fadeTo(target: Float, state: FadeState, listener: FadeListener) {
        value = target
        listener(this)
    }
}

class VolumeTarget(val progress: AnimatedFloat) {
    private var activeFlag = false

    fun setActive(active: Boolean) {
        activeFlag = active
    }

    fun isActive(): Boolean = activeFlag
}

class FadeState

class FadeSpec

/** Animatable<Float> under PlaylistEnqueueLambda's name. */
typealias FloatAnimatable = AnimatedFloat

/** An animation spec (animateTo's second argument) under PlaylistEnqueueLambda's name. */
typealias AnimationOwner = FadeSpec

class FadeCallbackHolder(var callback: ((Float) -> Unit)? = null)

class FadeListener(val holder: FadeCallbackHolder, val target: VolumeTarget, val kind: Int) : (AnimatedFloat) -> Unit {
    override fun invoke(animation: AnimatedFloat) {
        holder.callback?.invoke(target.progress.value)
    }
}

fun interface FadeDoneCallback {
    fun onDone()
}

class KeyedItem(val key: Any?)

class ToggleOptions

class ToggleHandler {
    val states = HashMap<Any?, Boolean>()

    companion object {
        @JvmStatic
        fun toggle(handler: ToggleHandler, key: Any?, enabled: Boolean, options: ToggleOptions) {
            handler.states[key] = enabled
        }
    }
}

class MutableHolder<T>(var value: T)

open class InteractionEvent

class PressRelease(val press: PressEvent) : InteractionEvent()

class PressCancel(val press: PressEvent) : InteractionEvent()
