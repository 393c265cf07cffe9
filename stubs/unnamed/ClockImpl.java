// Stand-in for the clock of RealtimeClock's unserved library: kind 0 is the nanosecond elapsed-realtime clock,
// 1 the millisecond one (RealtimeClock picks).
package unnamed;

public final class ClockImpl extends Clock {
    public final int kind;

    public ClockImpl(int kind) {
        this.kind = kind;
    }
}
