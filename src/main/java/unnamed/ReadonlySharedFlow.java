package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.Continuation;

/**
 * Wraps the flow upstream and forwards collection to it; the job is stored alongside it.
 */
public final class ReadonlySharedFlow implements SharedFlow, Flow, FusibleFlow {
    /**
     * The wrapped flow. Replay cache and collection go straight to it, so this wrapper adds no
     * buffering of its own.
     */
    public final SharedFlow upstream;
    private final Job job;

    public ReadonlySharedFlow(SharedFlow upstream, Job job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final List getReplayCache() {
        return upstream.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A shared flow's collect never completes normally, so this suspends until the collector's
        // coroutine is cancelled.
        return upstream.collect(flowCollector, continuation);
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
        // Fusing with a new context or buffer goes through fuseSharedFlow, which is given this wrapper.
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow);
    }
}
