/*
 * A zero-argument callback whose work is chosen by the integer kind fixed at construction, with
 * target as the one object every branch casts and acts on. invoke switches on kind. Some branches
 * return a computed value: an input connection, an InputMethodManager, a Boolean, bounds or a
 * copied offset. Others perform a side effect and return Unit. Branch 14 marks cached holders
 * stale when a snapshot version differs and then schedules a measure pass. Every kind without its
 * own case, negative values included, takes the default branch, which writes Unit into a state
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DisposableHandle;
import androidx.collection.MutableScatterMap;
import android.content.Context;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch taken by invoke: 0 through 15 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Cast by each branch to the type that branch expects, so a target that does not match its
     * kind fails with a ClassCastException only when invoke runs.
     */
    public final Object target;

    public ActionLambda(final int kind, final Object target) {
        // Arity 0 tells the Kotlin Lambda base class that this takes no arguments, matching
        // Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object target = this.target;
        switch (kind) {
            // Fallback for every kind not matched below: stores Unit in the holder's state and
            // returns Unit.
            default: {
                ((ResettableHolder)target).state.setValue(instance);
                return instance;
            }
            case 15: {
                // Builds a new input connection on the held view each time it is called, with the
                // full-editor flag false.
                return new BaseInputConnection(((InputHolder)target).view, false);
            }
            case 14: {
                final ComposeNode node = ((ValueSupplier)target).get();
                final ComposeViewHost host = node.host;
                // The node's holders are touched only when its cached version differs from the
                // current snapshot record's version.
                final int version = ((SnapshotRecord)((SnapshotHolder)host.snapshotHolder()).record).version;
                if (node.cachedVersion != version) {
                    final MutableScatterMap map = node.map;
                    final Object[] keys = map.keys;
                    final long[] metadata = map.metadata;
                    // Each metadata long packs eight one-byte slot controls, and groups 0 through
                    // length are visited; an empty metadata array of length 1 gives length -1 and
                    // skips the loop.
                    final int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        // Mark the holder in every occupied slot as stale
                        while (true) {
                            long n = metadata[i];
                            // -9187201950435737472L is the same bit pattern as
                            // 0x8080808080808080L, so the test skips a group only when every one
                            // of its eight control bytes has the high bit set, meaning none of its
                            // slots is occupied.
                            if ((~n << 7 & n & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for each group before the last and 7 for the last.
                                // With length 2: at i 0, i - length is -2, ~(-2) is 1, and 1 >>>
                                // 31 is 0, giving 8. At i 2, ~0 is -1, and -1 >>> 31 is 1, giving
                                // 7.
                                final int n5 = 8 - (~(i - length) >>> 31);
                                for (int j = 0; j < n5; j++) {
                                    // A control byte below 128 marks an occupied slot, and its key
                                    // sits at index group * 8 + j.
                                    if ((0xffL & n) < 128L) {
                                        ((ValueHolder)keys[(i << 3) + j]).stale = true;
                                    }
                                    n >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this break ends
                                // the walk after it.
                                if (n5 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    // With pending work, a lookahead measure is scheduled only if layout is not
                    // yet ready. Without it, a normal measure is scheduled only for a non-empty
                    // host.
                    if (host.pendingWork != null) {
                        if (!host.state.layoutReady) {
                            ComposeViewHost.scheduleLookaheadMeasure(host, false, 7);
                        }
                    }
                    else if (!host.isEmpty()) {
                        ComposeViewHost.scheduleMeasure(host, false, 7);
                    }
                }
                return instance;
            }
            case 13: {
                // Wraps the same packed value in a new PointOffset rather than returning the
                // stored instance.
                return new PointOffset(((PointOffset)((MutableValue)target).getValue()).packed);
            }
            case 12: {
                final PositionedDispatcher dispatcher = (PositionedDispatcher)target;
                // The pending reference is cleared before dispatching. endSection sits in finally
                // so the trace section is closed even when dispatch throws.
                dispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                }
                finally {
                    Trace.endSection();
                }
                return instance;
            }
            case 11: {
                final PopupState popupState = (PopupState)target;
                final PopupLayoutInfo popupLayout = PopupState.getPopupLayout(popupState);
                // Yields false unless a popup layout exists and is shown; in that case it yields
                // true only when a content size is present.
                boolean shown = false;
                if (popupLayout != null && popupLayout.isShown()) {
                    shown = true;
                }
                boolean hasSize = false;
                if (!shown) {
                    return false;
                }
                if (popupState.getPopupContentSize_bOM6tXw() != null) {
                    hasSize = true;
                }
                return hasSize;
            }
            case 10: {
                return ((Provider)target).resolve();
            }
            case 9: {
                return ((ScopeHolder)target).scope;
            }
            case 8: {
                final ValuesStore store = (ValuesStore)((ManagedHolder)target).store.value;
                // Only an inactive store is processed. A repeat entry is reported, and the store
                // is still reset and marked entered afterwards.
                if (!store.active) {
                    if (store.entered) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.reset();
                    store.entered = true;
                }
                return instance;
            }
            case 7: {
                // Disposes the job only when the flag reads false; a missing handle is skipped.
                if (!((Boolean)((ValueHolder)target).flag.getValue())) {
                    final DisposableHandle disposable = ((ValueHolder)target).job;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return instance;
            }
            case 6: {
                final DrawState state = ((ComposeViewHost)target).state;
                // Marks the layout dirty and, if a draw is pending, flags that draw as needed too.
                state.layout.dirty = true;
                final PendingDraw pending = state.pending;
                if (pending != null) {
                    pending.needsDraw = true;
                }
                return instance;
            }
            case 5: {
                final Object systemService = ((View)((ViewHolder)target).view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Null check: throws NullPointerException if the context returns no input method
                // service.
                systemService.getClass();
                return (InputMethodManager)systemService;
            }
            case 4: {
                ((Refreshable)target).refresh();
                return instance;
            }
            case 3: {
                final ComposeHolder2 composeHolder2 = (ComposeHolder2)target;
                final boolean unspecified = PackedSizes.areEqual(0L, 0L);
                final View view = composeHolder2.view;
                Bounds bounds;
                // When unspecified, the bounds come from the view itself. Otherwise they are built
                // from a zero origin and a size converted to pixels with the view's density.
                if (unspecified) {
                    bounds = ViewBounds.boundsOf(view);
                }
                else {
                    final long size = CoreUtils.density(view.getContext()).toPixelSize(SizeConversions.convert(0L));
                    bounds = new Bounds(0L, size);
                }
                return bounds;
            }
            case 2: {
                final LifecycleHolder lifecycleHolder = (LifecycleHolder)target;
                final Object current = lifecycleHolder.stateSource.current();
                final ExitState postExit = ExitState.PostExit;
                // True only when both the source's current state and the flow's value are the
                // PostExit instance (reference comparison).
                return current == postExit && lifecycleHolder.stateFlow.getValue() == postExit;
            }
            case 1: {
                return instance;
            }
            case 0: {
                // Cancels the upstream coroutine scope with no cause attached.
                CoroutineScopeKt.cancel(((ViewFlowCollector)target).getUpstream(), null);
                return instance;
            }
        }
    }
}
