// Stand-in for Compose's columnMeasurePolicy as the sheets name it (Compose is not served): a vertical LayoutPolicy.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy measurePolicy(Object verticalArrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
