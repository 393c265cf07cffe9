// Stand-in holder for Compose calls under the short name the decompiled composables use (Compose is
// not served): m = Spacer, u = collectAsState.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class fd3 {
    private fd3() {
    }

    /** ComposeLambda variant 6's composable (a state and four actions; its body is not in the first commit): draws nothing. */
    public static void a(h34 state, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second,
            kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, Composer composer, int changed) {
    }

    public static void m(Composer composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static MutableValue u(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
