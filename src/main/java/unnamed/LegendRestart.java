// The restart block of CommonUtil.UsageLegendRow.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one CommonUtil.UsageLegendRow call so it can be replayed with a given
 * composer.
 */
public final class LegendRestart implements Function2 {
    public final int changed;
    public final long bytes;
    public final long color;
    public final String label;

    public LegendRestart(int changed, long bytes, long color, String label) {
        this.changed = changed;
        this.bytes = bytes;
        this.color = color;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go back in the call's order, label first; changed gets bit 0 set directly,
        // e.g. 4 becomes 5, and the second argument is ignored.
        CommonUtil.UsageLegendRow(label, bytes, color, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
