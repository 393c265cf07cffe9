// Stand-in for Compose's semantics property keys that MultiFunction sets (Compose is not served):
// Heading (a Unit key) and IsTraversalGroup (a Boolean key).
package unnamed;

public final class SemanticsKeys {
    public static final ResultSource unitKey = new ResultSource("Heading");
    public static final ResultSource booleanKey = new ResultSource("IsTraversalGroup");
    public static final ResultSource invisibleKey = new ResultSource("InvisibleToUser");

    private SemanticsKeys() {
    }
}
