// Stand-in for Coil's Transition.Factory (Coil is not served): whether a finished load crossfades
// from the loading painter (a FadeTransition) or shows at once (NONE, the default).
package unnamed;

public final class TransitionFactory {
    public static final TransitionFactory NONE = new TransitionFactory(false);

    public final boolean crossfade;

    public TransitionFactory(boolean crossfade) {
        this.crossfade = crossfade;
    }

    public Object create(Object target, LoadResult result) {
        // No crossfade gives null here, unlike Coil, whose NONE factory makes a NoneTransition.
        return crossfade ? new FadeTransition() : null;
    }
}
