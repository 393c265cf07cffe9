// Stand-in for Coil's Size (Coil is not served): a width and a height, each pixels or undefined.
package unnamed;

public final class ResolvedSize {
    public static final ResolvedSize ORIGINAL = new ResolvedSize(UndefinedSize.INSTANCE, UndefinedSize.INSTANCE);

    public final SizeDimension width;
    public final SizeDimension height;

    public ResolvedSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }
}
