// Stand-in for Google's futures/tracing library internals (not served): a thread's trace
// state, holding its current span.
package unnamed;

public final class TraceState {
    public TraceSpan span;
}
