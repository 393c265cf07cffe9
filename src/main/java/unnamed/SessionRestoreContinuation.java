/*
 * Saved state of a suspend function that keeps a FlowCollector and two index fields between
 * suspensions. On resumption, invokeSuspend stores the result, sets the resume bit and calls the
 * owner again with this object. The owner reads result and the indices back from it to continue.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRestoreContinuation extends ContinuationImpl {

    public Object result;
    public int resumeFlags;
    public FlowCollector continuation;
    public int suspendIndex;
    public int loopIndex;
    public final Function2 owner;

    public SessionRestoreContinuation(Function2 wa, Continuation continuation) {
        super(continuation);
        this.owner = wa;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sign bit marks this call as a resumption.
        this.resumeFlags |= 0x80000000;
        return this.owner.invoke(null, this);
    }

}
