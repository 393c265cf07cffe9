package unnamed;

/**
 * Continuation state for PlexAuthRepository.fetchAccount; key survives across suspension.
 */
public final class SaveContinuation extends CoroutineContinuation {
    public String key;
    public int label;
    public final PlexAuthRepository outer;
    public Object result;

    public SaveContinuation(PlexAuthRepository plexAuthRepository, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.outer = plexAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed frame so fetchAccount continues rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchAccount(null, this);
    }
}
