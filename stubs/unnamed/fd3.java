// Stand-in holder for Compose calls under the short name the decompiled composables use (Compose is
// not served): m = Spacer, u = collectAsState.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class fd3 {
    private fd3() {
    }

    public static void m(Composer composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static MutableValue u(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
