package unnamed;

/**
 * Continuation for owner.runSuspend; its fields keep the state needed when execution resumes.
 */
public final class SessionRestoreContinuation extends CoroutineContinuation {

    public Object result;
    public int resumeFlags;
    public ValueCollector continuation;
    public int suspendIndex;
    public int loopIndex;
    public final CoroutineAdapter owner;

    public SessionRestoreContinuation(CoroutineAdapter wa, BaseContinuation continuation) {
        super(continuation);
        this.owner = wa;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sign bit marks this call as a resumption.
        this.resumeFlags |= 0x80000000;
        // Re-enters runSuspend with this object so it can read result and the flagged resumeFlags.
        return this.owner.runSuspend(null, this);
    }

}
