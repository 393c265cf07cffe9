// Stand-in for Compose's SnapshotMutableState as CommonUtil reads it (canBeSaved): a value with its mutation policy.
package unnamed;

public class SnapshotState extends MutableValue {
    private final Object policy;

    public SnapshotState(Object value, Object policy) {
        super(value);
        this.policy = policy;
    }

    public Object getPolicy() {
        return policy;
    }
}
