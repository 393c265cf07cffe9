package unnamed;

/**
 * Continuation state for Loader.load; label and result carry the resume point between suspensions.
 */
public final class LoadContinuation extends CoroutineContinuation {
    public int label;
    public final Loader outer;
    public Object result;

    public LoadContinuation(Loader loader, ContinuationHandle continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells load it is resuming this frame rather than starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
