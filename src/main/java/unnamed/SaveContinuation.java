/*
 * Continuation frame for the repository's account fetch. When resumed, it stores the result, sets
 * the sign bit of label and re-enters fetchAccount with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final PlexAuthRepository outer;
    public Object result;

    public SaveContinuation(PlexAuthRepository plexAuthRepository, ContinuationImpl coroutineContinuation) {
        super(coroutineContinuation);
        this.outer = plexAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchAccount(null, this);
    }
}
