// Stand-in for Google's futures/tracing library internals (not served): the tracing level.
package unnamed;

public final class TraceConfig {
    public static int level;
}
