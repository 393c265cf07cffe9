// Stand-in for Google's futures/tracing library internals (not served): a trace span; it
// keeps the last error recorded while it was current.
package unnamed;

public final class TraceSpan {
    public Throwable error;
}
