// Stand-in for kotlin.time.Duration's raw encoding (a value class over a long): a value shifted left one
// bit, the low bit 0 for nanoseconds and 1 for milliseconds; INFINITE / NEGATIVE_INFINITE are the millisecond
// extremes. add and negate work on that encoding.
package unnamed;

public final class DurationValue {
    public static final DurationCompanion companion = new DurationCompanion();
    static final long MAX_NANOS = 4611686018426999999L;
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    public static final long INFINITE = (MAX_MILLIS << 1) + 1;
    public static final long NEGATIVE_INFINITE = (-MAX_MILLIS << 1) + 1;

    private DurationValue() {
    }

    static long ofNanos(long nanos) {
        if (nanos >= -MAX_NANOS && nanos <= MAX_NANOS) {
            return nanos << 1;
        }
        return ofMillis(nanos / 1000000L);
    }

    static long ofMillis(long millis) {
        long clamped = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
        return (clamped << 1) + 1;
    }

    static boolean inMillis(long duration) {
        return (duration & 1L) == 1L;
    }

    static boolean isInfinite(long duration) {
        return duration == INFINITE || duration == NEGATIVE_INFINITE;
    }

    public static long negate(long duration) {
        long value = duration >> 1;
        return inMillis(duration) ? ofMillis(-value) : ofNanos(-value);
    }

    public static long add(long a, long b) {
        // Opposite infinities give a here; Kotlin's Duration.plus throws IllegalArgumentException
        // for them.
        if (isInfinite(a)) {
            return a;
        }
        if (isInfinite(b)) {
            return b;
        }
        long va = a >> 1;
        long vb = b >> 1;
        if (!inMillis(a) && !inMillis(b)) {
            return ofNanos(va + vb);
        }
        long ma = inMillis(a) ? va : va / 1000000L;
        long mb = inMillis(b) ? vb : vb / 1000000L;
        return ofMillis(ma + mb);
    }
}
