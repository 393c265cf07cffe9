// Stand-in holder for Compose's SemanticsProperties keys (Compose is not served): i = InvisibleToUser,
// j = IsTraversalGroup-like pruning key, w = VerticalScrollAxisRange.
package unnamed;

public final class x75 {
    public static final Object i = "InvisibleToUser";
    public static final Object j = "IsPopup";
    public static final Object w = "VerticalScrollAxisRange";

    private x75() {
    }
}
