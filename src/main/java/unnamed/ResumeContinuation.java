package unnamed;

public final class ResumeContinuation extends CoroutineContinuation {
    public StepInput input;
    public StepContext context;
    public StepOutput output;
    public Object result;
    public int label;

    public ResumeContinuation(ParentContinuation completion) {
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
