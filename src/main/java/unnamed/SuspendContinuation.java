package unnamed;

/**
 * Continuation object for SuspendingTask.execute. It keeps the resumed result and a state label
 * between suspensions.
 */
public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask owner, ContinuationLink completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume and leaves the lower bits holding
        // the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
