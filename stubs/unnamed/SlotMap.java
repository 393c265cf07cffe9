// Stand-in for androidx.collection's MutableScatterMap as CommonUtil reaches into it (its metadata, keys and values
// arrays): a small open-addressing map (linear scan) in the same layout, 8 slots a metadata long, a byte below 128
// marking a used slot, 0x80 an empty one; capacity 8n-1 with a trailing sentinel group.
package unnamed;

public final class SlotMap {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;

    public SlotMap() {
        allocate(1);
    }

    private void allocate(int groupCount) {
        metadata = new long[groupCount + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        metadata[groupCount] = -1L;
        keys = new Object[groupCount * 8 - 1];
        values = new Object[groupCount * 8 - 1];
    }

    private boolean used(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L;
    }

    private void mark(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | value << shift;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (used(i) && java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeValueAt(index);
        return old;
    }

    public void removeValueAt(int index) {
        // Removal marks the slot empty (0x80), where MutableScatterMap marks it deleted (0xFE).
        mark(index, 0x80L);
        keys[index] = null;
        values[index] = null;
    }

    /** The slot of key, or ~slot of a free slot now marked used for it (the caller stores key and value there). */
    public int findInsertIndex(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < keys.length; i++) {
            if (!used(i)) {
                // A used slot is marked 0 here, not with hash bits as in MutableScatterMap.
                mark(i, 0L);
                return ~i;
            }
        }
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        allocate((metadata.length - 1) * 2);
        for (int i = 0; i < oldKeys.length; i++) {
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                mark(i, 0L);
                keys[i] = oldKeys[i];
                values[i] = oldValues[i];
            }
        }
        return findInsertIndex(key);
    }
}
