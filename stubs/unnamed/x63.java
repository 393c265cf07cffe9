// Stand-in for Compose's MeasureScope (Compose is not served): the layout direction a layout is
// measured in. The stand-in lays views out with Android, so this is always left to right.
package unnamed;

public class x63 {
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
