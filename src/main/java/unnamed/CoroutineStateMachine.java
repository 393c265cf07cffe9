package unnamed;

/**
 * Continuation used while testConnection is suspended.
 */
public final class CoroutineStateMachine extends CoroutineContinuation {
    public Object firstArg;
    public int labelBits;
    public final CfMetadataClient owner;

    public CoroutineStateMachine(CfMetadataClient owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.firstArg = result;
        // Marks the state machine as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.testConnection(null, null, this);
    }
}
