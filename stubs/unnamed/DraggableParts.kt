// Stand-in for Compose foundation's draggable modifier pieces (Compose is not served): the state,
// orientation, interaction source, drag callbacks and node that NodeElement (a DraggableElement)
// creates and updates. The stand-in does no gesture handling: the node only keeps its settings.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Compose's Orientation. */
enum class Orientation { Vertical, Horizontal }

/** Compose's DraggableState: what a drag moves (nothing reads it here). */
abstract class ShapeSpec

/** The MutableInteractionSource a drag reports to (nothing reads it here). */
class BorderSpec

/** A drag start/stop callback: a suspend `CoroutineScope.(packed Offset or velocity) -> Unit`. */
abstract class Callback3 : (CoroutineScope, Any?, Continuation<Unit>) -> Any?

/** The default callback: does nothing. */
class DefaultCallback3 : Callback3() {
    override fun invoke(scope: CoroutineScope, value: Any?, continuation: Continuation<Unit>): Any? = Unit
}

/** Compose's DraggableNode: the settings of a draggable element. */
class ElementNode(
    @JvmField var canDrag: (Any?) -> Any?,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: BorderSpec?,
    @JvmField var orientation: Orientation,
) : ej3() {
    @JvmField var shape: ShapeSpec? = null
    @JvmField var direction: Orientation = orientation
    @JvmField var clipped: Boolean = false
    @JvmField var startColor: Callback3? = null
    @JvmField var endColor: Callback3? = null
    @JvmField var flag: Boolean = false

    /** Takes the element's new settings; [changed] says the state, orientation or reverse flag moved. */
    fun update(canDrag: (Any?) -> Any?, enabled: Boolean, interactionSource: BorderSpec?, orientation: Orientation, changed: Boolean) {
        // changed is ignored here; Compose's DraggableNode resets its pointer input handling when
        // it is true.
        this.canDrag = canDrag
        this.enabled = enabled
        this.interactionSource = interactionSource
        this.orientation = orientation
    }
}

/** The hash step R8 outlines for a Boolean field: `(hash + field.hashCode()) * multiplier`. */
object HashMixer {
    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
