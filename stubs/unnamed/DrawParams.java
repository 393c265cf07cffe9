// Stand-in for Compose's CanvasDrawScope.DrawParams (Compose is not served): the density, layout
// direction, canvas and size (packed floats) a draw scope draws with.
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
