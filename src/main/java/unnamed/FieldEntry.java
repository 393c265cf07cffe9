/*
 * Pairs a comparable key with a value and a reference to its owning SmallSortedMap; entries order
 * by key alone, while equality and hashing follow Map.Entry's contract over both key and value.
 */
package unnamed;

import java.util.Map;

/**
 * One array entry of a SmallSortedMap; setting its value goes through the map's mutability check.
 */
public final class FieldEntry implements Map.Entry, Comparable {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public FieldEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // Runs before the write, so if ensureMutable throws, the old value stays in place.
        map.ensureMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException unless other is a FieldEntry; the value plays no part in the
        // order.
        return key.compareTo(((FieldEntry) other).key);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return key.equals(entry.getKey()) && (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
    }

    @Override
    public int hashCode() {
        // Follows Map.Entry's hash rule: a key hashing to 5 with a null value gives 5 ^ 0 = 5.
        return key.hashCode() ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
