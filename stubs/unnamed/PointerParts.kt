// Stand-in for Compose's pointer input events (Compose is not served): the scope a pointer-input
// handler awaits events in, the events, their per-pointer changes and the checks gesture detectors
// make on them. The stand-in's views take touches through Android listeners, so events reach a
// scope only when something dispatches them to it.
package unnamed

import kotlinx.coroutines.channels.Channel

/** The pass an event is awaited in; every pass of one event sees the same event. */
enum class PointerEventPass { Initial, Main, Final }

/** One pointer's change: [position] is a packed Offset; [previousPressed] the state before. */
class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

/** A pointer event: its changes and its type (Compose's PointerEventType: 1 press, 2 release, 3 move...). */
class PointerEvent(@JvmField val changes: List<PointerInputChange>, @JvmField val type: Int)

/** The pointer-input node: the size of its bounds, a packed IntSize. */
class PointerNode {
    @JvmField var boundsSize: Long = 0L
}

/** AwaitPointerEventScope of a pointer-input node. */
class PointerInputEventScope(@JvmField val node: PointerNode) {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    private var current: PointerEvent? = null

    /** Hands an event to the handler. */
    fun dispatch(event: PointerEvent) {
        events.trySend(event)
    }

    /** The next event in the first pass awaited for it; later passes of one loop see that same event. */
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
        val seen = current
        if (pass == PointerEventPass.Final && seen != null) {
            current = null
            return seen
        }
        return events.receive().also { current = it }
    }

    /** The touch padding around the bounds, a packed Size: none here. */
    fun extendedTouchPadding(): Long = 0L
}

object PointerChanges {
    /** The pointer went up in this change, and nobody consumed it. */
    fun changedToUp(change: PointerInputChange): Boolean =
        !change.isConsumed() && change.previousPressed && !change.pressed

    /** The change lies outside [size] (packed IntSize) grown by [padding] (packed Size). */
    fun isOutOfBounds(change: PointerInputChange, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((padding ushr 32).toInt())
        val padY = Float.fromBits(padding.toInt())
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }
}

object GestureUtils {
    /** The pointer [id] is up (or gone) in [event]. */
    fun isPointerUp(event: PointerEvent, id: Long): Boolean =
        event.changes.firstOrNull { it.id == id }?.pressed != true
}
