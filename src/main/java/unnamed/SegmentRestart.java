// The restart block of CommonUtil.UsageBarSegment (kind 0: an empty share, 1: drawn).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one CommonUtil.UsageBarSegment call with the captured weight and color.
 */
public final class SegmentRestart implements Function2 {
    public final float weight;
    public final long color;
    public final int changed;
    public final int kind;

    public SegmentRestart(float weight, long color, int changed, int kind) {
        this.weight = weight;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 goes straight into the call with no further flag update; for example, 4
        // becomes 5. The stored kind does not change what runs.
        CommonUtil.UsageBarSegment(weight, color, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
