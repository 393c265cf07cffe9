// Stand-in for Kotlin's RangesKt.coerceIn(float, float, float).
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
