package unnamed;

/**
 * Continuation for owner.execute; its fields keep the state needed when execution resumes.
 */
public final class SuspendResumeFloat extends CoroutineContinuation {

    public StateHandler state;
    public Action0 flow;
    public float progress;
    public Object result;
    public int resumeFlags;
    public final ProgressTask owner;

    public SuspendResumeFloat(ProgressTask owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.resumeFlags |= 0x80000000;
        // Re-enters execute with this object so it can read result and the flagged resumeFlags.
        return this.owner.execute(null, null, this);
    }

}
