// Stand-in for Media3's small fixed-size holder (Media3 is not served): a number of empty slots.
package unnamed;

public final class SlotBuffer {
    public final Object[] slots;

    public SlotBuffer(int size, byte unused) {
        this.slots = new Object[size];
    }
}
