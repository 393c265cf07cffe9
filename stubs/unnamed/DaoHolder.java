// Stand-in for the `lazy { }` Room's generated database keeps each DAO in (Room is not served):
// builds the DAO from its factory on first use, once.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DaoHolder {
    private final Function0<?> factory;
    private Object value;

    public DaoHolder(Function0<?> factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        // Unlike Kotlin's lazy, a null result is not kept, so the factory runs again.
        if (value == null) {
            value = factory.invoke();
        }
        return value;
    }
}
