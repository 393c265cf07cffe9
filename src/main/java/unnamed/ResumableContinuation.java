/*
 * Stores the result a suspended call resumes with and re-enters the delegate with this
 * continuation, so the delegate can continue from its saved label.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Function2 delegate;

    public ResumableContinuation(Function2 suspendFunction2, ContinuationImpl completion) {
        super(completion);
        this.delegate = suspendFunction2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        // The delegate's first argument is passed as null; its second is this continuation,
        // carrying the result and flagged label.
        Object suspended = delegate.invoke(null, this);
        return suspended;
    }
}
