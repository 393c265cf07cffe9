/*
 * Iteration walks map.entries from index 0 to entryCount, then an iterator over map.overflow that
 * is opened only when needed. remove() calls map.ensureMutable first and then uses removeAt for
 * array entries or the overflow iterator's remove. size and clear go straight to the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entry set of a SmallSortedMap: the array entries in key order, then the overflow entries.
 * Removing through it or its iterator removes from the map.
 */
public final class EntrySet extends AbstractSet {
    public final int kind;
    public final SmallSortedMap map;

    public EntrySet(int kind, SmallSortedMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // Index of the next array slot; remove steps it back so the entry shifted down into
            // the freed slot is not skipped.
            int next = 0;
            // True only between a next() and its remove(), which allows one removal per returned
            // entry.
            boolean removable;
            // Tells remove which source the last entry came from.
            boolean lastFromArray;
            Iterator overflow;

            // Opened lazily, so after an array removal clears it the new iterator reads the
            // overflow as it is now.
            private Iterator overflow() {
                if (overflow == null) {
                    overflow = map.overflow.entrySet().iterator();
                }
                return overflow;
            }

            @Override
            public boolean hasNext() {
                // The isEmpty check keeps an empty overflow from ever opening an iterator.
                return next < map.entryCount || (!map.overflow.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                removable = true;
                // For example, with entryCount 2 and one overflow entry, the first two calls read
                // slots 0 and 1, and the third sees next equal to 2 and reads the overflow.
                lastFromArray = next < map.entryCount;
                if (lastFromArray) {
                    return map.entries[next++];
                }
                if (map.overflow.isEmpty()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                removable = false;
                map.ensureMutable();
                if (lastFromArray) {
                    // After slot 1 is returned, next is 2; removeAt(1) runs and next drops to 1,
                    // which now holds the following entry.
                    map.removeAt(--next);
                    // removeAt may have moved the first overflow entry into the array.
                    overflow = null;
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        // A non-Map.Entry argument throws ClassCastException; values match when both are null or
        // they are equal.
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        return value == entry.getValue() || (value != null && value.equals(entry.getValue()));
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // The key is removed only if it currently maps to the entry's value; otherwise nothing
        // changes and false is returned.
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
