// Stand-in for Compose's the pointerInput element (no pointer events reach it here) (Compose is not served): a modifier element that keeps
// its argument and leaves the view as it is.
package unnamed;

public final class PointerInputElement extends Modifier {
    public final Callback block;

    public PointerInputElement(Callback block) {
        this.block = block;
    }
}
