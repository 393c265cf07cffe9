/*
 * Window timing in microseconds, with a mutable current position. UNSET fills all three window
 * values with -9223372036854775807, which is Long.MIN_VALUE + 1. Each new instance starts its
 * position at that same value and creates its own SlotBuffer.
 */
package unnamed;

public final class TimeSpan {

    public static final TimeSpan UNSET = new TimeSpan(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

    public long positionUs;

    public final long windowStartUs;

    public final long windowDurationUs;

    public final long defaultPositionUs;

    public final SlotBuffer holder;

    public boolean isPlaceholder;

    public TimeSpan(long windowStartTimeUs, long windowDurationUs, long defaultPositionUs) {
        this.windowStartUs = windowStartTimeUs;
        this.windowDurationUs = windowDurationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.holder = new SlotBuffer(2, (byte) 0);
        this.positionUs = -9223372036854775807L;
    }
}
