/*
 * Implements a FlowCollector whose emit branches on an integer kind, with the four untyped fields
 * first, second, third and target meaning different things for each kind. Kind 0 keeps the running
 * job in an ObjectHolder and cancels and joins it before launching the next transform, so only the
 * newest value is processed. Kind 1 deserializes a stored body with the emitted converter, kind 2
 * starts or ends an input session, and kind 3 counts interactions into an IndicationNode. Any
 * other kind diffs int arrays against the previous one. The casts in emit must match what the
 * constructor stored for that kind, or a ClassCastException is thrown.
 */
package unnamed

import io.ktor.serialization.ContentConverter as BodyConverter
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import io.ktor.utils.io.ByteReadChannel as ByteSource
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
// The interaction names this file uses are the stand-ins in Interactions.kt (DECISIONS-coro).
import unnamed.Counter as IntHolder
import unnamed.HoverEntered as HoverEnter
import unnamed.HoverExited as HoverExit
import unnamed.PressCancelled as PressCancel
import unnamed.PressReleased as PressRelease
import unnamed.PressStarted as PressStart
// kotlinx's ChildCancelledException (internal) is a CancellationException.
import kotlinx.coroutines.CancellationException as ScopedFlowCancelledException

/**
 * A collector whose behaviour is picked by [kind]:
 * 0 cancels the job started for the previous value and starts a transform for the new one,
 * 1 converts each value and forwards the result, 2 starts or ends a text input session,
 * 3 counts press, hover and focus interactions on a node, and any other kind forwards the names
 * whose slots changed since the last emission.
 */
class FlowStep : FlowCollector<Any?> {
    /**
     * The array constructor sets 4, the charset constructor sets 1, and the general constructor
     * accepts any value.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val target: Any?

    constructor(previous: ObjectHolder, target: FlowCollector<Any?>, names: Array<String>, slots: IntArray) {
        // No when branch in emit matches 4, so this collector always reaches emitChanged through
        // the else branch.
        kind = 4
        first = previous
        this.target = target
        second = names
        third = slots
    }

    /**
     * The caller must put the values where emit reads them. For kind 3, for example, the press,
     * hover and focus counters go in first, second and third, and the node goes in target.
     */
    constructor(first: Any?, second: Any?, third: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.target = target
    }

    /**
     * Here the converter is not stored; it arrives later as each emitted value.
     */
    constructor(target: FlowCollector<Any?>, charset: Charset, typeInfo: TypeDescriptor, body: ByteSource) {
        kind = 1
        this.target = target
        first = charset
        second = typeInfo
        third = body
    }

    /**
     * Emits every name on the first call; afterwards only the names whose slot differs from the
     * previous array, and nothing when none does.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChanged(current: IntArray) {
        val names = second as Array<String>
        val downstream = target as FlowCollector<Any?>
        val previous = first as ObjectHolder
        // A null holder value marks the first call, so every name is emitted as a set.
        if (previous.value == null) {
            downstream.emit(names.toSet())
        } else {
            // slots maps each name index to a position in the arrays. For example, with names [a,
            // b], slots [0, 2], previous [1, 5, 7] and current [1, 6, 8], slot 0 is equal and slot
            // 2 differs, so {b} is emitted.
            val slots = third as IntArray
            val changed = ArrayList<String>()
            for (index in names.indices) {
                val last = checkNotNull(previous.value) as IntArray
                val slot = slots[index]
                if (last[slot] != current[slot]) {
                    changed.add(names[index])
                }
            }
            // When no slot changed, nothing is emitted downstream.
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        // Stores the array reference even when nothing was emitted. If a caller mutates and
        // resends the same array, later comparisons see no difference.
        previous.value = current
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val jobRef = first as ObjectHolder
                val previousJob = jobRef.value as Job?
                if (previousJob != null) {
                    // Waiting on join before the new launch means two transforms never run at the
                    // same time.
                    previousJob.cancel(ScopedFlowCancelledException("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                val scope = second as CoroutineScope
                val owner = third as LatestTransformFlow
                val downstream = target as FlowCollector<Any?>
                // UNDISPATCHED starts the transform immediately on the calling thread and runs it
                // until its first suspension.
                jobRef.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    owner.transform(downstream, value)
                }
            }
            1 -> {
                val downstream = target as FlowCollector<Any?>
                val converter = value as BodyConverter
                val converted = converter.deserialize(first as Charset, second as TypeDescriptor, third as ByteSource)
                downstream.emit(converted)
            }
            2 -> {
                val enabled = value as Boolean
                val controller = third as TextFieldController
                val fieldState = first as InputFieldState
                // A session starts only when the value is true and the field has focus; an enabled
                // but unfocused field ends the session.
                if (enabled && fieldState.hasFocus()) {
                    startInputSession(
                        second as InputService,
                        fieldState,
                        controller.currentValue(),
                        target as InputMapping,
                        controller.imeOptions,
                    )
                } else {
                    endInputSession(fieldState)
                }
            }
            3 -> {
                val interaction = value as UserInteraction
                val focusCount = third as IntHolder
                val hoverCount = second as IntHolder
                val pressCount = first as IntHolder
                // Interaction types not listed leave all three counters unchanged.
                when (interaction) {
                    is PressStart -> pressCount.value++
                    is PressRelease -> pressCount.value--
                    is PressCancel -> pressCount.value--
                    is HoverEnter -> hoverCount.value++
                    is HoverExit -> hoverCount.value--
                    is FocusGained -> focusCount.value++
                    is FocusLost -> focusCount.value--
                }
                // A flag stays on while its count is above zero, so two overlapping presses stay
                // pressed until both have ended.
                val pressed = pressCount.value > 0
                val hovered = hoverCount.value > 0
                val focused = focusCount.value > 0
                val node = target as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Requests at most one redraw per emission, and only when at least one flag
                // flipped.
                if (changed) {
                    AppGlobals.requestRedraw(node)
                }
            }
            else -> emitChanged(value as IntArray)
        }
    }
}
