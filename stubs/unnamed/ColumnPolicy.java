// Stand-in for the measure policy of Compose's Column (Compose is not served): a vertical LayoutPolicy
// (ColumnPolicies.columnMeasurePolicy makes it).
package unnamed;

public final class ColumnPolicy extends LayoutPolicy {
    ColumnPolicy(LayoutPolicy policy) {
        super(policy.orientation, policy.gravity);
    }
}
