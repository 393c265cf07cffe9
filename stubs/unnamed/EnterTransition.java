// Stand-in for Compose's EnterTransition (Compose is not served): how AnimatedVisibility content
// appears. Widgets.animatedVisibility shows the content at once.
package unnamed;

public final class EnterTransition {
    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }
}
