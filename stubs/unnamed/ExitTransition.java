// Stand-in for Compose's ExitTransition (Compose is not served): how AnimatedVisibility content
// leaves. Widgets.animatedVisibility removes the content at once.
package unnamed;

public final class ExitTransition {
    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }
}
