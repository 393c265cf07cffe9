// Stand-in for Compose's the focusTarget element (focus is not modelled) (Compose is not served): a modifier element that keeps
// its argument and leaves the view as it is.
package unnamed;

public final class FocusElement extends Modifier {
    public final FocusSpec focusSpec;

    public FocusElement(FocusSpec focusSpec) {
        this.focusSpec = focusSpec;
    }
}
