// Stand-in holder for Compose's rowMeasurePolicy under the short name the decompiled composables
// use (Compose is not served): hands on to LayoutPolicy.row.
package unnamed;

public final class i05 {
    private i05() {
    }

    public static LayoutPolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
