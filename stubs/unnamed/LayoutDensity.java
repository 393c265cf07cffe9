// Stand-in for Compose's IntrinsicMeasureScope (Compose is not served): the density and layout
// direction intrinsic sizes are asked in.
package unnamed;

public class LayoutDensity {
    public LayoutDirection getLayoutDirection() {
        // Always Ltr, even where Compose would report Rtl.
        return LayoutDirection.Ltr;
    }
}
