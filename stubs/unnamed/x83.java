// Stand-in holder for Compose's LayoutCoordinates helpers (Compose is not served): j = the bounds of a
// coordinator in its window.
package unnamed;

public final class x83 {
    /** Icons.AutoMirrored.Filled.Sort once built (SwitchLambda's library options). */
    public static ub2 H;

    private x83() {
    }

    /**
     * clipBounds is ignored; Compose clips to ancestors' bounds when it is true.
     */
    public static eu4 j(ct3 coordinator, boolean clipBounds) {
        return coordinator.bounds;
    }
}
