// Stand-in for Compose's the onSizeChanged element (the plain views report no size change) (Compose is not served): a modifier element that keeps
// its argument and leaves the view as it is.
package unnamed;

public final class SizeChangedElement extends Modifier {
    public final SizeCallback onChange;

    public SizeChangedElement(SizeCallback onChange) {
        this.onChange = onChange;
    }
}
