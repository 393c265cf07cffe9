// Stand-in holder for Compose state calls under the short name the decompiled composables use
// (Compose is not served): I = mutableStateOf, N = rememberUpdatedState.
package unnamed;

public final class xt0 {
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
