// Stand-in holder for Compose's WindowInsets helpers under the short name InsetsListener calls (Compose is not
// served): c = toInsetsValues; Compose's InsetsValues are the same four sides, so InsetValues serves.
package unnamed;

public final class zz5 {
    private zz5() {
    }

    public static InsetValues c(InsetValues insets) {
        return InsetValues.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
