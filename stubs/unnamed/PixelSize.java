// Stand-in for Coil's Dimension.Pixels (Coil is not served).
package unnamed;

public final class PixelSize extends SizeDimension {
    public final int px;

    public PixelSize(int px) {
        this.px = px;
    }
}
