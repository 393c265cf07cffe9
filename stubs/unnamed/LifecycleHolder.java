// Stand-in for Compose's AnimatedVisibility enter/exit transition as ActionLambda kind 2 reads it
// (Compose is not served): the transition's current state and its target state (an ExitState each).
package unnamed;

public final class LifecycleHolder {
    public final Source stateSource = new Source();
    public final MutableValue stateFlow = new MutableValue(ExitState.PreEnter);

    public static final class Source {
        public Object state = ExitState.PreEnter;

        public Object current() {
            return state;
        }
    }
}
