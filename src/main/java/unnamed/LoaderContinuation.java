package unnamed;

/**
 * Continuation used while AsyncLoader.load is suspended.
 */
public final class LoaderContinuation extends CoroutineContinuation {
    public Object firstArg;

    public Object resultValue;
    public int labelBits;
    public final AsyncLoader owner;

    public LoaderContinuation(AsyncLoader owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks the state machine as resumed.
        this.labelBits |= 0x80000000;
        return this.owner.load(null, this);
    }
}
