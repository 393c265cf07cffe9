// Stand-in for the restart block of Compose's Box(modifier, content) as CommonUtil.FullSizeBox makes it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxRestart implements Function2 {
    public final UiModifier modifier;
    public final TrackedLambda content;
    public final int changed;
    public final int defaults;

    public BoxRestart(UiModifier modifier, TrackedLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Compose's generated restart passes updateChangedFlags(changed | 1); this stub passes
        // changed | 1 unchanged.
        CommonUtil.FullSizeBox(modifier, content, (CompositionWriter) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
