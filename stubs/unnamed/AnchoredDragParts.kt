// Stand-in for Compose foundation's anchored draggable pieces (Compose is not served) that
// DirectionalView (AnchoredDraggableNode) and SuspendTask use: DraggableAnchorsState =
// AnchoredDraggableState (its anchors, offset, current and target values, drag mutex), DragScopeHandle
// = AnchoredDragScope, DraggableNodeBase = DragGestureNode, MutateBlock = MutatorMutex.mutate. The
// stand-in does no gesture handling: drags and flings run when called, and move the offset at once.
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

typealias Axis = Orientation
typealias InputSource = lm3
typealias LayoutDir = LayoutDirection
typealias DensityInfo = Density
typealias PriorityMutex = bo3
typealias LockPriority = vn3
typealias DragTargetState = DraggableAnchorsState
typealias AnchoredValueState = DraggableAnchorsState
typealias AnchoredStateLambda = DragStateLambda

/** Compose's DraggableAnchors: the offset of each value. */
class DraggableAnchors(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    /** The value whose anchor is nearest to offset (null without anchors). */
    fun closest(offset: Float): Any? = positions.entries.minByOrNull { abs(it.value - offset) }?.key
}

/** Compose's AnchoredDraggableState: where the draggable is (offset), at which value, and dragging to which. */
class DraggableAnchorsState(initialValue: Any?, @JvmField var anchorSet: DraggableAnchors) {
    val mutex = bo3()
    val dragTarget = ValueHolder()
    val current = MutableValue(initialValue)
    val velocity = FloatValue()
    val dragScope = DragScopeHandle(this)
    var offset: Float = anchorSet.positionOf(initialValue)

    fun anchors(): DraggableAnchors = anchorSet

    fun updateTarget(target: Any?) {
        dragTarget.setValue(target)
    }

    /** The drag has ended at value: it becomes the current value. */
    fun settle(value: Any?) {
        dragTarget.setValue(null)
        current.setValue(value)
        offset = anchorSet.positionOf(value)
    }
}

/** Compose's AnchoredDragScope: moves the draggable. */
class DragScopeHandle(val state: DraggableAnchorsState) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        state.offset = newOffset
        state.velocity.value = lastKnownVelocity
    }
}

/** The last velocity of a drag. */
class FloatValue {
    @JvmField var value: Float = 0.0f

    fun currentFloat(): Float = value
}

/** A captured Float local that a lambda sets (Ref.FloatRef). */
class FloatHolder {
    @JvmField var value: Float = 0.0f
}

/** anchoredDrag's inputs: the anchors and the target value, read when the drag (re)starts. */
class DragStateLambda(val state: DraggableAnchorsState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.anchors() to state.dragTarget.getValue()
}

/** The caller's anchored drag: runs with the drag scope, the anchors and the target value. */
fun interface DragAction {
    suspend fun run(scope: DragScopeHandle, anchors: DraggableAnchors, target: Any?)
}

/** Runs a DragAction with the inputs DragStateLambda read. */
class DragBlockLambda(val action: DragAction, val state: DraggableAnchorsState, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(inputs: Any?): Any? {
        val (anchors, target) = inputs as Pair<*, *>
        action.run(state.dragScope, anchors as DraggableAnchors, target)
        return Unit
    }
}

/** anchoredDrag's block under the mutex: the drag (given the drag scope). */
class AnchoredDragLambda(val state: DraggableAnchorsState, val block: suspend (DragScopeHandle) -> Any?, completion: Any?, val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = block(state.dragScope)
}

/** MutatorMutex.mutate(priority, block): block runs holding the mutex, interrupting a weaker mutation. */
class MutateBlock(val priority: vn3, val mutex: bo3, val block: suspend () -> Any?, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = yn3(priority, scope.coroutineContext[Job]!!)
        bo3.a(mutex, mutator)
        return mutex.b.withLock {
            try {
                block()
            } finally {
                mutex.a.compareAndSet(mutator, null)
            }
        }
    }
}

object ScopeHelpers {
    /** coroutineScope(block). */
    suspend fun runInScope(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}

/**
 * launch drops context and start even when they are given; kotlinx's launch applies them.
 */
object CoroutineLauncher {
    /** CoroutineScope.launch(context, start, block) with the masked (defaulted) arguments left out. */
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch { block(this) }
}

/** Compose's DragStopped event: the velocity the drag ended with (x and y floats packed, x high). */
class DragStoppedEvent(val velocity: Long)

/** Compose's drag(forEachDelta): hands each drag delta to onDelta until the drag ends. */
fun interface DeltaConsumer {
    suspend fun forEachDelta(onDelta: (Float) -> Unit)
}

/** Which pointer changes may start a drag (DragGestureNode's canDrag). */
fun interface SuspendAction {
    fun canDrag(change: Any?): Boolean
}

/** What requireLayoutNode answers: the layout node's density and direction. */
class LayoutNodeInfo(@JvmField var density: Density, @JvmField var layoutDirection: LayoutDirection)

/**
 * Compose's DragGestureNode: the drag settings, and (while attached to a layout node) the coroutine
 * scope its drags and flings run in.
 */
abstract class DraggableNodeBase(
    @JvmField var canDrag: SuspendAction,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: lm3?,
    @JvmField var orientationLock: Orientation,
) : ej3() {
    @JvmField var layoutNode: LayoutNodeInfo? = null
    private var scope: CoroutineScope? = null

    val isAttached: Boolean get() = layoutNode != null

    fun attach(node: LayoutNodeInfo) {
        layoutNode = node
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        onMeasure()
    }

    fun detach() {
        scope?.cancel()
        scope = null
        layoutNode = null
    }

    fun coroutineScope(): CoroutineScope = scope ?: error("not attached")

    /** The stand-in has no pointer input handler to restart. */
    fun resetPointerInput() {
    }

    abstract fun hasValue(): Boolean

    abstract fun onSettings(event: DragStoppedEvent)

    abstract fun onFrame(position: Long)

    abstract fun onMeasure()

    abstract fun refreshLayout()

    abstract suspend fun dispatchSuspend(consumer: DeltaConsumer)
}

/** The scroll scope a fling moves the draggable through: every delta is taken. */
class AnchoredScrollSession(val scope: DragScopeHandle) : ScrollHandler() {
    override fun scrollBy(delta: Float): Float {
        // The offset is not kept within the anchors here, unlike Compose, which coerces it and may
        // take less than delta.
        scope.dragTo(scope.state.offset + delta, 0.0f)
        return delta
    }
}

/** AnchoredDraggableNode's drag: each delta moves the draggable along its axis (reversed in RTL horizontals). */
class DragDeltaBlock(val consumer: DeltaConsumer, val node: DirectionalView, completion: Any?) : suspend (DragScopeHandle) -> Any? {
    override suspend fun invoke(scope: DragScopeHandle): Any? {
        consumer.forEachDelta { delta ->
            val d = if (node.isRtlHorizontal()) -delta else delta
            // This stub does not keep the offset between the first and last anchor; Compose
            // coerces each dragged offset into that range.
            scope.dragTo(scope.state.offset + d, 0.0f)
        }
        return Unit
    }
}

/** AnchoredDraggableNode's fling: the fling behaviour runs over the drag scope; velocity.value is what is left. */
class FlingAnimationLambda(val node: DirectionalView, val velocity: FloatHolder, val initialVelocity: Float, completion: Any?) :
    suspend (DragScopeHandle) -> Any? {
    override suspend fun invoke(scope: DragScopeHandle): Any? {
        velocity.value = node.currentLayout.fling(AnchoredScrollSession(scope), initialVelocity)
        return Unit
    }
}

/** onDragStopped's coroutine: flings with the velocity along the node's axis. */
class NodeLaunchBlock(val node: DirectionalView, val event: DragStoppedEvent, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val axisVelocity = if (node.orientation == Orientation.Horizontal) {
            Float.fromBits((event.velocity shr 32).toInt())
        } else {
            Float.fromBits(event.velocity.toInt())
        }
        DirectionalView.measureSuspend(node, axisVelocity)
    }
}

object FlingDefaults {
    /** The snap animation spec (Compose's default tween). */
    @JvmField
    val animationSpec = TimingSpec(300)

    /** The positional threshold: half the distance between anchors. */
    @JvmField
    val threshold: (Float) -> Float = { distance -> distance * 0.5f }
}

/** The velocity threshold (125 dp per second) in pixels of that density. */
class VelocityThresholdLambda(val kind: Int, val density: Density) : () -> Float {
    override fun invoke(): Float = 125.0f * density.density
}

/**
 * Compose's AnchoredDraggableLayoutInfoProvider: a fast enough fling settles at the anchor nearest to
 * where it would decay to; a slow one at the anchor nearest to where the draggable is, once it has moved
 * past the positional threshold.
 */
class SnapInfoProvider(
    val state: DraggableAnchorsState,
    val positionalThreshold: (Float) -> Float,
    val velocityThreshold: () -> Float,
    val defaults: Int,
) : FlingSpec() {
    override fun snapOffset(velocity: Float, decayOffset: Float): Float {
        val anchors = state.anchors()
        val from = anchors.positionOf(state.current.getValue())
        val target = if (abs(velocity) >= velocityThreshold()) {
            anchors.closest(state.offset + decayOffset)
        } else {
            val nearest = anchors.closest(state.offset)
            val distance = abs(anchors.positionOf(nearest) - from)
            if (abs(state.offset - from) >= positionalThreshold(distance)) nearest else state.current.getValue()
        }
        val position = anchors.positionOf(target)
        return if (position.isNaN()) 0.0f else position - state.offset
    }
}

object Animations {
    /** The default decay (Compose's exponentialDecay()). */
    @JvmField
    val defaultDecay = DecaySpec(1.0f)

    /** anchoredDrag's restartable(inputs, block): the stand-in's inputs do not change during a drag, so block runs once. */
    suspend fun performDrag(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
        block(inputs())
    }
}
