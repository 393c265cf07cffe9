// Stand-in for Compose's fadeIn / fadeOut (Compose is not served); mask = the decompiled defaults
// (the initial / target alpha left at 0).
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn(TweenSpec animationSpec, int mask) {
        return new EnterTransition(new TransitionData(animationSpec, null, null, null, null, 0));
    }

    public static ExitTransition fadeOut(TweenSpec animationSpec, int mask) {
        return new ExitTransition(new TransitionData(animationSpec, null, null, null, null, 0));
    }
}
