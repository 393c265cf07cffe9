// Stand-in for the measure policy of Compose's Row (Compose is not served): a horizontal LayoutPolicy
// (RowPolicies.rowMeasurePolicy makes it).
package unnamed;

public final class RowPolicy extends LayoutPolicy {
    RowPolicy(LayoutPolicy policy) {
        super(policy.orientation, policy.gravity);
    }
}
