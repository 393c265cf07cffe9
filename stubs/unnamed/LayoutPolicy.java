// Stand-in for the measure policies of Compose's Row, Column and Box (Compose is not served): the
// stand-in lays a node's children out as a LinearLayout, so a policy is just its orientation
// (NodeOps.SET_MEASURE_POLICY). The decompiled callers name them j05, RowPolicy, ColumnPolicy.
package unnamed;

import android.widget.LinearLayout;

public final class LayoutPolicy {
    public static final LayoutPolicy BOX = new LayoutPolicy(LinearLayout.VERTICAL);
    private static final LayoutPolicy ROW = new LayoutPolicy(LinearLayout.HORIZONTAL);
    private static final LayoutPolicy COLUMN = new LayoutPolicy(LinearLayout.VERTICAL);

    public final int orientation;

    private LayoutPolicy(int orientation) {
        this.orientation = orientation;
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static LayoutPolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
        return ROW;
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static LayoutPolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return COLUMN;
    }
}
