package unnamed;

/**
 * Continuation that re-enters the delegate with itself so it can resume from the stored label and
 * result.
 */
public final class ResumableContinuation extends CoroutineContinuation {
    public Object result;
    public int label;
    public final SuspendFunction2 delegate;

    public ResumableContinuation(SuspendFunction2 suspendFunction2, CoroutineContinuation completion) {
        super(completion);
        this.delegate = suspendFunction2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        Object suspended = delegate.invoke(null, this);
        return suspended;
    }
}
