/*
 * A coroutine continuation that stores the resumed value in result, sets the sign bit of label,
 * and calls owner again with itself as the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object captured;
    public int label;
    public final Function1 owner;
    public Object result;

    public ResultContinuation(Function1 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing keeps the lower bits of label and only adds the top-bit flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
