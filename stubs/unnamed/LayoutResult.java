// Stand-in for Compose's MeasureResult (Compose is not served): the size a layout measured itself to.
package unnamed;

public class LayoutResult {
    private final int width;
    private final int height;

    public LayoutResult(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
