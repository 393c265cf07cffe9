// Stand-in for the action base of SubmitListAction's unserved library: an action works on the target it is
// attached to.
package unnamed;

public abstract class ActionBase {
    public final ActionBaseParameters parameters;
    public Object target;

    public ActionBase(ActionBaseParameters parameters) {
        this.parameters = parameters;
    }

    public final void checkAttached() {
        if (target == null) {
            throw new IllegalStateException("Action is not attached to a target");
        }
    }
}
