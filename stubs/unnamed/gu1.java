// Stand-in for Compose's FocusTargetNode (Compose is not served), short name kept from the first
// commit's calls: its focus state (U0), the chain node it is (r), invalidation (V0).
package unnamed;

public class gu1 extends ej3 {
    public fu1 focusState = fu1.Inactive;
    public ej3 r = this;

    /** invalidateFocus: nothing is laid out to re-read here. */
    public void V0() {
    }

    /** focusState. */
    public fu1 U0() {
        return focusState;
    }

    /** The focus state of a target (FocusTargetNode's state read of case 15), Inactive for none. */
    public static fu1 X0(gu1 target) {
        return target == null ? fu1.Inactive : target.U0();
    }
}
