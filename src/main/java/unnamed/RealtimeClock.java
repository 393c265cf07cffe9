/*
 * Picks once, when the class loads, which ClockImpl variant the shared clock uses, depending on
 * whether SystemClock.elapsedRealtimeNanos can be called.
 */
package unnamed;

import android.os.SystemClock;

public abstract class RealtimeClock {
    public static final Clock clock;

    static {
        ClockImpl clockImpl;
        try {
            SystemClock.elapsedRealtimeNanos();
            clockImpl = new ClockImpl(0);
        } catch (Throwable unused) {
            SystemClock.elapsedRealtime();
            clockImpl = new ClockImpl(1);
        }
        clock = clockImpl;
    }
}
