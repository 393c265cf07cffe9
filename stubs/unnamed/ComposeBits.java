// Stand-in for the Compose pieces CommonUtil names (Divider, Spacer, collectAsState): Widgets / Effects.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ComposeBits {
    private ComposeBits() {
    }

    public static void divider(Modifier modifier, Composer composer, int changed) {
        Widgets.divider(modifier == null ? EmptyModifier.INSTANCE : modifier, composer, changed);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static MutableValue collectAsState(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
