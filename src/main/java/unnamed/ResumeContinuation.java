package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object input;
    public Object context;
    public Object output;
    public Object result;
    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering runSuspended with this continuation.
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.runSuspended(null, null, null, null, this);
    }

}
