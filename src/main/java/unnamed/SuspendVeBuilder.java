package unnamed;

import kotlin.Unit;

/**
 * Suspend lambda combining four state values into one CombinedState.
 */
public final class SuspendVeBuilder extends AbstractSuspendLambda implements SuspendFunction5 {
    public StatusMessage status;
    public MapEntry entry;
    public StatePair pairState;
    public StateTriple tripleState;

    public SuspendVeBuilder(int arity, ContinuationHandle continuation) {
        super(arity, continuation);
    }

    /**
     * Builds a fresh instance per call so captured arguments are not shared between invocations.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        StatusMessage status = (StatusMessage) first;
        MapEntry mapEntry = (MapEntry) second;
        StatePair pair = (StatePair) third;
        StateTriple triple = (StateTriple) fourth;
        SuspendVeBuilder suspendVeBuilder = new SuspendVeBuilder(5, (ContinuationHandle) fifth);
        suspendVeBuilder.status = status;
        suspendVeBuilder.entry = mapEntry;
        suspendVeBuilder.pairState = pair;
        suspendVeBuilder.tripleState = triple;
        return suspendVeBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusMessage status = this.status;
        MapEntry mapEntry = this.entry;
        StatePair pair = this.pairState;
        StateTriple triple = this.tripleState;
        // A failed result is rethrown before any field is read.
        CoroutineUtilsKt.throwOnFailure(result);
        // Numeric fields are read through Number, so any boxed numeric type is accepted and
        // narrowed to int or long.
        return new CombinedState(((Number) status.first).intValue(), ((Number) status.second).longValue(), ((Number) status.third).intValue(), ((Number) mapEntry.first).intValue(), (Boolean) mapEntry.second, pair.first, pair.second, triple.first, triple.second, triple.third);
    }
}
