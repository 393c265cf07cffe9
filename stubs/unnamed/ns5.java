// Stand-in for Kotlin's SuspendLambda as the decompiled lambdas name it (short name kept from the first
// commit's `extends ns5`): w(result) is invokeSuspend, m(a, b, c, d) the arity-4 invoke. A continuation
// frame rather than SuspendLambda, since SuspendLambda's Function<Object> clashes with a raw FunctionN.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ns5 extends ContinuationImpl {
    public final int arity;

    public ns5(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object w(Object result);

    public abstract Object m(Object a, Object b, Object c, Object d);

    @Override
    protected final Object invokeSuspend(Object result) {
        return w(result);
    }

    public final Object invoke(Object a, Object b, Object c, Object d) {
        return m(a, b, c, d);
    }
}
