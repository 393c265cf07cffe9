// Stand-in for Coil's Dimension.Undefined (Coil is not served): no limit on that side.
package unnamed;

public final class UndefinedSize extends SizeDimension {
    public static final UndefinedSize INSTANCE = new UndefinedSize();

    private UndefinedSize() {
    }
}
