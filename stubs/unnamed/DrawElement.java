// Stand-in for Compose's the drawWithContent element (drawing does nothing here) (Compose is not served): a modifier element that keeps
// its argument and leaves the view as it is.
package unnamed;

public final class DrawElement extends Modifier {
    public final DrawCallback onDraw;

    public DrawElement(DrawCallback onDraw) {
        this.onDraw = onDraw;
    }
}
