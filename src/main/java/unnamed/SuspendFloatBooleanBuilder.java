/*
 * Suspend lambda that pairs a float with a boolean. invoke builds a fresh instance for each call,
 * so the values captured for one call never leak into another. It then runs the body at once,
 * since nothing in it suspends. Example: (0.5f, true) gives Pair(0.5f, true).
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SuspendFloatBooleanBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public float floatValue;
    public boolean booleanValue;

    public SuspendFloatBooleanBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        float floatValue = ((Number) first).floatValue();
        boolean booleanValue = ((Boolean) second).booleanValue();
        SuspendFloatBooleanBuilder suspendFloatBooleanBuilder = new SuspendFloatBooleanBuilder(3, (Continuation) third);
        suspendFloatBooleanBuilder.floatValue = floatValue;
        suspendFloatBooleanBuilder.booleanValue = booleanValue;
        return suspendFloatBooleanBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float value = this.floatValue;
        boolean flag = this.booleanValue;
        // Rethrows the failure if the resumed result is a failed Result.
        ResultKt.throwOnFailure(result);
        return new Pair(new Float(value), flag);
    }
}
