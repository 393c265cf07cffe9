// Stand-in for a value holder ResultDispatcher case 17 converts the value of.
package unnamed;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
