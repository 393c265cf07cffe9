/*
 * Suspend lambda that builds a QueueUiState from four tuples. invoke builds a fresh instance for
 * each call, stores the arguments and runs the body at once, since nothing in it suspends.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SuspendVeBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Triple status;
    public Pair entry;
    public Pair pairState;
    public Triple tripleState;

    public SuspendVeBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        Triple status = (Triple) first;
        Pair mapEntry = (Pair) second;
        Pair pair = (Pair) third;
        Triple triple = (Triple) fourth;
        SuspendVeBuilder suspendVeBuilder = new SuspendVeBuilder(5, (Continuation) fifth);
        suspendVeBuilder.status = status;
        suspendVeBuilder.entry = mapEntry;
        suspendVeBuilder.pairState = pair;
        suspendVeBuilder.tripleState = triple;
        return suspendVeBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Triple status = this.status;
        Pair mapEntry = this.entry;
        Pair pair = this.pairState;
        Triple triple = this.tripleState;
        ResultKt.throwOnFailure(result);
        // Maps the tuples in this order: status gives int, long, int. Entry gives int, Boolean.
        // Pair gives two nullable Longs. Triple gives three nullable Booleans. Any other runtime
        // type throws a ClassCastException.
        return new QueueUiState(((Number) status.getFirst()).intValue(), ((Number) status.getSecond()).longValue(), ((Number) status.getThird()).intValue(), ((Number) mapEntry.getFirst()).intValue(), (Boolean) mapEntry.getSecond(), (Long) pair.getFirst(), (Long) pair.getSecond(), (Boolean) triple.getFirst(), (Boolean) triple.getSecond(), (Boolean) triple.getThird());
    }
}
