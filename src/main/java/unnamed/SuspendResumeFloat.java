/*
 * Continuation for a suspend function that keeps a state object, a Function0, a float progress and
 * the last result between suspensions. Each resumption stores the result, sets the resume bit and
 * calls the owner with this object as its third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeFloat extends ContinuationImpl {

    public Object state;
    public Function0 flow;
    public float progress;
    public Object result;
    public int resumeFlags;
    public final Function3 owner;

    public SuspendResumeFloat(Function3 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.resumeFlags |= 0x80000000;
        return this.owner.invoke(null, null, this);
    }

}
