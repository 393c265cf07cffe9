/*
 * Checks the action is attached, then hands the list to its target's submit method.
 */
package unnamed;

import java.util.ArrayList;

public final class SubmitListAction extends ActionBase {
    public final void submitList(ArrayList list) {
        checkAttached();
        ((ListTarget) target).submit(list);
    }

    public SubmitListAction(ActionBaseParameters actionBaseParameters) {
        super(actionBaseParameters);
    }
}
