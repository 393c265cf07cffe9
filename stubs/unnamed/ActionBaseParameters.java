// Stand-in for the action parameters of SubmitListAction's unserved library; its lines only hand them on.
package unnamed;

public final class ActionBaseParameters {
}
