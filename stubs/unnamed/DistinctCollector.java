package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

// Stand-in for the collector lambda of kotlinx's DistinctFlowImpl (private in kotlinx-coroutines),
// which DistinctFlow wraps around its downstream collector: a value equal to the previous one is
// dropped, any other is remembered in `previous` and handed on to the downstream emit.
public final class DistinctCollector implements FlowCollector {
    public final Flow flow;
    public final Ref.ObjectRef previous;
    public final FlowCollector downstream;

    public DistinctCollector(Flow flow, Ref.ObjectRef previous, FlowCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (previous.element != NullSurrogateKt.NULL && Intrinsics.areEqual(previous.element, value)) {
            return Unit.INSTANCE;
        }
        previous.element = value;
        return downstream.emit(value, continuation);
    }
}
