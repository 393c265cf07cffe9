// Stand-in for Compose's Spacer, HorizontalDivider and collectAsState as the settings screens name them
// (Compose is not served): Widgets.spacer / divider, Effects.collectAsState.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class UiHelpers {
    public static void Spacer(Composer composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static void Divider(Modifier modifier, Composer composer, int changed) {
        Widgets.divider(modifier == null ? EmptyModifier.INSTANCE : modifier, composer, changed);
    }

    public static ObservedState collectAsState(Flow flow, Composer composer) {
        return new ObservedState(Effects.collectAsState(flow, composer));
    }
}
