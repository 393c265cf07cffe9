// Stand-in for Compose's IntSize (Compose is not served): a width and a height in pixels.
package unnamed;

public final class SizeValue {
    public final int width;
    public final int height;

    public SizeValue(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
