// Stand-in for the reorderable list's ReorderableLazyListState: the list's drag state. The stand-in has no
// drag gestures; move(from, to) runs the onMove callback for two items (by index and key), as a drop would.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReorderState {
    public final ListInfoProvider infoProvider;
    public final ScopeHandle scope;
    public final StateRef onMove;
    public final float thresholdPx;
    public final EdgePadding edgePadding;
    public final AutoScroller scroller;
    public final LayoutDirectionValue layoutDirection;
    public final NodeUpdater axisSelector;

    public ReorderState(ListInfoProvider infoProvider, ScopeHandle scope, StateRef onMove, float thresholdPx, EdgePadding edgePadding,
            AutoScroller scroller, LayoutDirectionValue layoutDirection, NodeUpdater axisSelector) {
        this.infoProvider = infoProvider;
        this.scope = scope;
        this.onMove = onMove;
        this.thresholdPx = thresholdPx;
        this.edgePadding = edgePadding;
        this.scroller = scroller;
        this.layoutDirection = layoutDirection;
        this.axisSelector = axisSelector;
    }

    /** Moves the item (fromIndex, fromKey) to (toIndex, toKey) through the onMove callback. */
    public void move(int fromIndex, Object fromKey, int toIndex, Object toKey) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (coroutineScope, continuation) -> ((Function4) onMove.getValue()).invoke(coroutineScope, new qt2(fromIndex, fromKey),
                        new qt2(toIndex, toKey), continuation));
    }
}
