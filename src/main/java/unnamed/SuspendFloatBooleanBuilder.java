package unnamed;

import kotlin.Unit;

/**
 * Suspend lambda pairing a float and a boolean into a MapEntry.
 */
public final class SuspendFloatBooleanBuilder extends AbstractSuspendLambda implements SuspendFunction3 {
    public float floatValue;
    public boolean booleanValue;

    public SuspendFloatBooleanBuilder(int arity, ContinuationHandle continuation) {
        super(arity, continuation);
    }

    /**
     * Each call builds a fresh instance so concurrent invocations do not share captured arguments.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        float floatValue = ((Number) first).floatValue();
        boolean booleanValue = ((Boolean) second).booleanValue();
        SuspendFloatBooleanBuilder suspendFloatBooleanBuilder = new SuspendFloatBooleanBuilder(3, (ContinuationHandle) third);
        suspendFloatBooleanBuilder.floatValue = floatValue;
        suspendFloatBooleanBuilder.booleanValue = booleanValue;
        return suspendFloatBooleanBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float value = this.floatValue;
        boolean flag = this.booleanValue;
        // Rethrows a failure result before the pair is built.
        CoroutineUtilsKt.throwOnFailure(result);
        return new MapEntry(new Float(value), flag);
    }
}
