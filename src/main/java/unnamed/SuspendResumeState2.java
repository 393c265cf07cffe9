/*
 * Continuation holding state, flow and result for ParserUtils.runSuspending. Each resumption
 * stores the result, sets the resume bit and re-enters runSuspending with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState2 extends ContinuationImpl {

    public Object state;
    public Object flow;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.resumeFlags |= 0x80000000;
        return ParserUtils.runSuspending(null, this);
    }

    public SuspendResumeState2(Continuation continuation) {
        super(continuation);
    }

}
