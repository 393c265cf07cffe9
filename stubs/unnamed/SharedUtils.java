// Stand-in for the end of Compose's withTransform (Compose is not served): restores the canvas
// and the size the draw context had before.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void restoreCanvas(DrawingContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }
}
