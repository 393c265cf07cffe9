/*
 * Resumption state for a suspending Function2. invokeSuspend stores the result in resultValue,
 * then calls the owner again with a null first argument and this continuation, which holds the
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object firstArg;

    public Object resultValue;
    public int labelBits;
    public final Function2 owner;

    public LoaderContinuation(Function2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks the state machine as resumed.
        this.labelBits |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
