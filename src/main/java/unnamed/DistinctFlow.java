/*
 * Wraps an upstream flow so that each collection sends its values through a DistinctCollector,
 * which shares a per-collection cache with the downstream collector.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DistinctFlow implements Flow {
    public final Flow upstream;

    public DistinctFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef cache = new Ref.ObjectRef();
        // A new cache is made on every collect call, so what one collection has seen never carries
        // over into another.
        cache.element = NullSurrogateKt.NULL;

        DistinctCollector wrapper = new DistinctCollector(this, cache, collector);

        Object result = upstream.collect(wrapper, continuation);
        // A suspension marker is passed back as is; any other upstream result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
