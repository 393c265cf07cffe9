// Stand-in for Compose's DrawTransform (Compose is not served): transforms drawing through its
// draw context.
package unnamed;

public class DrawTransform {
    public final Object context;

    public DrawTransform(DrawingContext context) {
        this.context = context;
    }
}
