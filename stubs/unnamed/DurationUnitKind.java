// Stand-in for kotlin.time.DurationUnit (ordered from finest to coarsest).
package unnamed;

public enum DurationUnitKind {
    NANOSECONDS(1L),
    MICROSECONDS(1000L),
    MILLISECONDS(1000000L),
    /**
     * Stops at SECONDS; Kotlin's DurationUnit goes on to DAYS.
     */
    SECONDS(1000000000L);

    public final long nanos;

    DurationUnitKind(long nanos) {
        this.nanos = nanos;
    }
}
