package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// Stand-in for kotlinx-coroutines' private emitAllImpl (FlowKt__ChannelsKt), the suspend function
// whose frame is ContinuationState: emits every element the channel receives into the collector,
// cancelling the channel at the end when consume is set. Hands on to kotlinx's public emitAll.
public final class h14 {
    private h14() {
    }

    public static Object r(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        return consume
                ? FlowKt.emitAll(collector, channel, continuation)
                : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }
}
