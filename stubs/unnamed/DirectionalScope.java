// Stand-in for Compose's IntrinsicsMeasureScope (Compose is not served): a measure scope made from an
// intrinsic measure scope and a layout direction, to run a measure policy for intrinsic sizes.
package unnamed;

public final class DirectionalScope extends LayoutScope {
    public final LayoutDensity density;
    public final LayoutDirection layoutDirection;

    public DirectionalScope(LayoutDensity density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }
}
