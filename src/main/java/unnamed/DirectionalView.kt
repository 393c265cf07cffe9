/*
 * Runs an anchored drag node whose drag and fling work goes through the shared state's priority
 * mutex, and whose fling handler, currentLayout, follows the layout density. onMeasure and
 * refreshLayout both go through updateLayout, which uses defaultLayout when set or else builds a
 * snap-based handler from FlingDefaults. dispatchSuspend and measureSuspend use the same mutate
 * pattern and differ only in the block they hand to AnchoredDragLambda.
 */
package unnamed

class DirectionalView(action: SuspendAction, enabled: Boolean, source: InputSource, axis: Axis) :
    DraggableNodeBase(action, enabled, source, axis) {
    override fun hasValue(): Boolean {
        // The cast throws if dragTarget is not a ValueHolder.
        return (state.dragTarget as ValueHolder).value != null
    }

    override fun onSettings(event: DragStoppedEvent) {
        // Nothing is launched while detached, so a stop event that arrives after detach is
        // dropped.
        if (isAttached) CoroutineLauncher.launch(coroutineScope(), null, null, NodeLaunchBlock(this, event, null, 2), 3)
    }

    override fun onFrame(position: Long) { }

    override fun onMeasure() {
        resetPointerInput()
        if (isAttached) {
            val c = NodeHelpers.requireLayoutNode(this).density
            // A null stored density counts as changed, so the first attached measure always builds
            // a layout.
            if (density?.equals(c) != true) {
                density = c;
                updateLayout(defaultLayout);
            }
        }
    }

    override fun refreshLayout() {
        updateLayout(defaultLayout);
    }

    override suspend fun dispatchSuspend(consumer: DeltaConsumer) {
        val state = this.state
        val block = DragDeltaBlock(consumer, this, null)
        // The drag block runs at Default priority under this mutex, so it waits for or contends
        // with other mutate calls on the same state.
        val mutex = state.mutex as PriorityMutex
        ScopeHelpers.runInScope(
            MutateBlock(LockPriority.Default, mutex, AnchoredDragLambda(state, block, null, 1), null, 3)
        )
    }

    fun isRtlHorizontal(): Boolean {
        return NodeHelpers.requireLayoutNode(this).layoutDirection == LayoutDir.Rtl && orientation == Axis.Horizontal
    }

    var defaultLayout: AnimatedFloatState? = null

    /**
     * Lateinit: it must be assigned before hasValue, either drag path or a default-building
     * updateLayout reads it.
     */
    lateinit var state: DraggableAnchorsState
    lateinit var orientation: Axis
    var density: DensityInfo? = null
    lateinit var currentLayout: FlingHandler

    fun updateLayout(behavior: AnimatedFloatState?) {
        currentLayout = behavior ?: run {
            val animatedFloat = FlingDefaults.animationSpec
            val layout = FlingDefaults.threshold
            val density = NodeHelpers.requireLayoutNode(this).density
            // The density is recorded here so the next onMeasure sees no change and does not
            // rebuild.
            this.density = density;
            AnimatedFloatState(
                SnapInfoProvider(
                    state,
                    layout,
                    VelocityThresholdLambda(0, density),
                    10
                ), animatedFloat
            )
        }
    }

    companion object {
        @JvmStatic
        suspend fun measureSuspend(ja1: DirectionalView, r: Float): Float {
            // The fling block may overwrite u.value; if it never does, the input r is returned
            // unchanged.
            val u = FloatHolder();
            u.value = r
            val state = ja1.state
            val block = FlingAnimationLambda(
                ja1,
                u,
                r,
                null
            )
            val mutex = state.mutex as PriorityMutex
            ScopeHelpers.runInScope(
                MutateBlock(LockPriority.Default, mutex, AnchoredDragLambda(state, block, null, 1), null, 3)
            )
            return u.value
        }
    }
}
