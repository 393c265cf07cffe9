// Stand-in for the restart block of CommonUtil.SaveableStateHost (kind 2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs CommonUtil.SaveableStateHost with changed | 1, ignoring kind and the second argument.
 */
public final class ContentRestart implements Function2 {
    public final TrackedLambda content;
    public final int changed;
    public final int kind;

    public ContentRestart(TrackedLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtil.SaveableStateHost(content, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
