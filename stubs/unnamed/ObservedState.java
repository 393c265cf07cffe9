// Stand-in for Compose's State as collectAsState gives it to the settings screens (Compose is not
// served): reads the MutableValue the collector keeps current.
package unnamed;

public final class ObservedState {
    private final MutableValue state;

    public ObservedState(MutableValue state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
