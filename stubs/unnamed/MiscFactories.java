// Stand-in for helpers the decompiled callers merge: kotlin.time's toDuration (raw Duration encoding,
// see DurationValue) and the artwork placeholder icon (Filled.Podcasts, built once).
package unnamed;

public final class MiscFactories {
    private static ThemeState placeholder;

    private MiscFactories() {
    }

    public static long toDuration(long value, DurationUnitKind unit) {
        if (unit == DurationUnitKind.NANOSECONDS) {
            return DurationValue.ofNanos(value);
        }
        long maxInUnit = DurationValue.MAX_NANOS / unit.nanos;
        if (value >= -maxInUnit && value <= maxInUnit) {
            return DurationValue.ofNanos(value * unit.nanos);
        }
        // Unclamped here; kotlin.time coerces overflowing millis to infinite durations.
        return DurationValue.ofMillis(value * (unit.nanos / 1000000L));
    }

    public static ThemeState placeholderIcon() {
        if (placeholder == null) {
            placeholder = new VectorBuilder("Filled.Podcasts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return placeholder;
    }
}
