// Stand-in for the holder of a Compose managed values store (Compose is not served): store.value
// is the ValuesStore.
package unnamed;

public final class ManagedHolder {
    public final Slot store = new Slot();

    public static final class Slot {
        public Object value;
    }
}
