// Stand-in for Google's futures/tracing library internals (not served): the current trace
// span of each thread.
package unnamed;

public final class Tracing {
    private static final ThreadLocal<TraceState> STATE = ThreadLocal.withInitial(TraceState::new);

    public static TraceState state() {
        return STATE.get();
    }

    public static TraceSpan current() {
        return state().span;
    }

    /** Makes the span current in the state and returns the span that was. */
    public static TraceSpan swap(TraceState state, TraceSpan span) {
        TraceSpan previous = state.span;
        state.span = span;
        return previous;
    }
}
