// Stand-in for Compose's verticalScroll / rememberScrollState (Compose is not served): the plain views do not scroll, the state is an empty holder remembered in place.
package unnamed;

public final class Scrolling {
    private Scrolling() {
    }

    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return modifier;
    }

    public static Object rememberScrollState(Composer composer) {
        // Not saved here; Compose restores this through rememberSaveable.
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new MutableValue(0);
            composer.updateRememberedValue(state);
        }
        return state;
    }
}
