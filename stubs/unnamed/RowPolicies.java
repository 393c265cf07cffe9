// Stand-in for Compose's rowMeasurePolicy (Compose is not served): see LayoutPolicy.row.
package unnamed;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer, changed));
    }

    public static RowPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
