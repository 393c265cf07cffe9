// Stand-in for Compose's SubcomposeLayout(modifier, measurePolicy): a vertical LinearLayout in which the
// policy composes its slots (ScaffoldMeasurePolicy).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Subcompose {
    private Subcompose() {
    }

    public static void layout(Modifier modifier, Function2 policy, Composer composer, int changed, int defaults) {
        Widgets.surface(modifier == null ? EmptyModifier.INSTANCE : modifier, policy, composer, changed);
    }
}
