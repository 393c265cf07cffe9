/*
 * Suspension frame for PlaybackSyncer.writeProgress. On resume it stores the result, sets the sign
 * bit of label, and calls writeProgress again with this frame so that it can continue from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public MediaProgressEntity flow;
    public Object stateValue;
    public int label;
    public final PlaybackSyncer owner;

    public SuspendingContinuation(PlaybackSyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.stateValue = o;
        this.label |= Integer.MIN_VALUE;
        return owner.writeProgress(null, this);
    }
}
