// Stand-in for the measure policies of Compose's Row, Column and Box (Compose is not served): the
// stand-in lays a node's children out as a LinearLayout, so a policy is just its orientation
// and the gravity its arrangement and alignment give (NodeOps.SET_MEASURE_POLICY). The decompiled
// callers name them j05, RowPolicy, ColumnPolicy (the last two
// are its subclasses, for the callers that declare them).
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public class LayoutPolicy implements j05, uh0, v63 {
    /**
     * Box children are stacked one below another here; Compose's Box draws them over each other.
     */
    public static final LayoutPolicy BOX = new LayoutPolicy(LinearLayout.VERTICAL, Gravity.NO_GRAVITY);

    public final int orientation;
    public final int gravity;

    protected LayoutPolicy(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static LayoutPolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(LinearLayout.HORIZONTAL, gravityOf(arrangement) | gravityOf(alignment));
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static LayoutPolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(LinearLayout.VERTICAL, gravityOf(arrangement) | gravityOf(alignment));
    }

    private static int gravityOf(Object placement) {
        if (placement instanceof Arrangement) {
            return ((Arrangement) placement).gravity;
        }
        return placement instanceof Alignment ? ((Alignment) placement).gravity : Gravity.NO_GRAVITY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).orientation == orientation && ((LayoutPolicy) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return orientation * 31 + gravity;
    }
}
