// Stand-in for Google's futures/tracing library internals (not served): records an error on
// the current trace span.
package unnamed;

public final class TraceErrors {
    public static void record(Throwable error) {
        TraceSpan span = Tracing.current();
        if (span != null) {
            span.error = error;
        }
    }
}
