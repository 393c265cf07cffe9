/*
 * Continuation frame for a suspending call to the loader function. When resumed, it stores the
 * result, sets the sign bit of label to mark the frame as resumed, and calls the loader again with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final Function2 outer;
    public Object result;

    public LoadContinuation(Function2 loader, Continuation continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
