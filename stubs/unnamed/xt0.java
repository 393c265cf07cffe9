// Stand-in holder for Compose state calls under the short name the decompiled composables use
// (Compose is not served): I = mutableStateOf, N = rememberUpdatedState.
package unnamed;

public final class xt0 {
    /** Icons.Filled.Circle once built (SwitchLambda's library options). */
    public static ub2 p;

    /** Whether debug logging is on (the details view model's log switch): BuildConfig.DEBUG. */
    public static boolean q = BuildConfig.DEBUG;

    private xt0() {
    }

    public static MutableValue I(Object value) {
        return new MutableValue(value);
    }

    /** A remembered state that holds the latest value given. */
    public static MutableValue N(Object value, Composer composer) {
        Object remembered = composer.L();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new MutableValue(value);
            composer.h0(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }
}
