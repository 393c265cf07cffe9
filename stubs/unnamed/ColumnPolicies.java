// Stand-in for Compose's columnMeasurePolicy (Compose is not served): see LayoutPolicy.column.
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer, changed));
    }

    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
