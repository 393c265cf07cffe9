// Stand-in for Ktor's HttpTimeout config: request, connect and socket timeouts (ms, null = none).
package unnamed;

public final class TimeRange {
    /**
     * Any value is taken; Ktor's setters reject timeouts that are not positive.
     */
    public Long first;
    public Long second;
    public Long third;
}
