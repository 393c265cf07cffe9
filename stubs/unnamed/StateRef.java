// Stand-in for Compose's rememberUpdatedState result: a State holding the latest value.
package unnamed;

public final class StateRef {
    public Object value;

    public StateRef(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
