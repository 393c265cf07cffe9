// Stand-in for Compose's State as collectAsState gives it: the collected value.
package unnamed;

public final class StateValue {
    private final MutableValue state;

    public StateValue(MutableValue state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
