// Stand-in for Compose's ScrollState (Compose is not served): the scroll position of a scrolling
// container, remembered at its call position (x27.X = rememberScrollState). Every child is laid
// out, so nothing scrolls here; the value stays where it is set.
package unnamed;

public final class ScrollState {
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }

    /** rememberScrollState(0). */
    public static ScrollState remember(Composer composer) {
        // Plain remember; Compose's rememberScrollState uses rememberSaveable and keeps the
        // position across recreation.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
