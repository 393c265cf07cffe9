// Stand-in for Guava's ObjectCountHashMap (package-private in Guava): element counts kept in
// insertion order, keys[i] counted values[i] times, for the first size slots.
package unnamed;

import java.util.Arrays;

public final class ListStorage {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int size;

    public void ensureCapacity(int capacity) {
        if (capacity > keys.length) {
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    /** The count of the key, 0 when absent. */
    public int get(Object key) {
        int index = indexOf(key);
        return index < 0 ? 0 : values[index];
    }

    public void put(int count, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            ensureCapacity(Math.max(4, size * 2));
            index = size++;
            keys[index] = key;
        }
        values[index] = count;
    }

    /**
     * A linear search, unlike Guava's hashed lookup, so each get or put costs O(size).
     */
    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
