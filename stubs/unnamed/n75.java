// Stand-in holder for Compose's SemanticsActions keys (Compose is not served): e = ScrollBy.
package unnamed;

public final class n75 {
    /**
     * A string here; Compose's ScrollBy is a SemanticsPropertyKey.
     */
    public static final Object e = "ScrollBy";

    private n75() {
    }
}
