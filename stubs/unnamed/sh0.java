// Stand-in for Compose's columnMeasurePolicy (Compose is not served), short name kept from the
// first commit's calls: hands on to LayoutPolicy.column.
package unnamed;

public final class sh0 {
    private sh0() {
    }

    public static LayoutPolicy a(Arrangement verticalArrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** The column policy of an Arrangement.spacedBy (kl): the stand-in keeps no spacing. */
    public static LayoutPolicy a(kl verticalArrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        // The kl argument is ignored, whereas Compose lays the column out with the given
        // arrangement.
        return LayoutPolicy.column(Arrangements.SPACED, horizontalAlignment, composer, changed);
    }

    /** Column policy with the horizontal alignment typed as the decompiled lambdas type it. */
    public static LayoutPolicy a(Arrangement verticalArrangement, d00 horizontalAlignment, Composer composer, int changed) {
        return a(verticalArrangement, (Alignment) horizontalAlignment, composer, changed);
    }
}
