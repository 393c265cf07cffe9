/*
 * Walks a StringArrayMap in insertion order, following its order array. Positions whose slot is
 * negative, or whose key is null, are skipped. Depending on kind, next returns an entry, a key or
 * a value. The constructor and every next call leave index on a live position or at count, so
 * hasNext only has to compare with count. The last key returned is kept so that remove can delete
 * it through the map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableIterator;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayMapIterator implements Iterator, KMutableIterator {

    /**
     * Selects what next returns: 0 gives an ArrayMapEntry, 1 gives the key, and any other value
     * gives the map value. The constructor and hasNext act the same for every kind.
     */
    public final int kind;
    public final StringArrayMap map;
    /**
     * Key returned by the latest next. It is null before the first next and again after remove,
     * and remove relies on that to refuse a call that has no preceding next.
     */
    public String currentKey;
    /**
     * Position in map.order, not a slot in keys. It always rests on a live position or equals
     * map.count.
     */
    public int index;


    //------------------------------------------------------------------
    public ArrayMapIterator(StringArrayMap map, int kind) {
        this.kind = kind;
        // All three branches do the same thing. Each one skips leading dead positions so that
        // hasNext can be a plain bound check. Example: with order {-1, 3} and keys[3] non-null,
        // index stops at 1.
        switch (kind) {
            case 1:
                this.map = map;
                while (this.index < this.map.count) {
                    int slot = this.map.order[this.index];
                    if (slot >= 0 && this.map.keys[slot] != null) {
                        break;
                    }
                    this.index++;
                }
                return;
            case 2:
                this.map = map;
                while (this.index < this.map.count) {
                    int slot = this.map.order[this.index];
                    if (slot >= 0 && this.map.keys[slot] != null) {
                        break;
                    }
                    this.index++;
                }
                return;
            default:
                this.map = map;
                while (this.index < this.map.count) {
                    int slot = this.map.order[this.index];
                    if (slot >= 0 && this.map.keys[slot] != null) {
                        break;
                    }
                    this.index++;
                }
                return;
        }
    }


    //------------------------------------------------------------------
    @Override
    public final boolean hasNext() {
        // This bound check is enough because index is never left on a dead position below count.
        switch (this.kind) {
            case 0:
                return this.index < this.map.count;
            case 1:
                return this.index < this.map.count;
            default:
                return this.index < this.map.count;
        }
    }


    //------------------------------------------------------------------
    @Override
    public final Object next() {
        // Every branch reads the slot at index and records its key. It then moves index past any
        // following dead positions before returning, so the next live element is already found
        // when hasNext is asked.
        switch (this.kind) {
            case 0:
                if (this.hasNext()) {
                    int slot = this.map.order[this.index];
                    String key = this.map.keys[slot];
                    key.getClass();
                    this.currentKey = key;
                    // The value at the slot must be non-null, or requireNonNull throws
                    // NullPointerException.
                    ArrayMapEntry entry = new ArrayMapEntry(this.map, key, Objects.requireNonNull(this.map.values[slot]));
                    this.index++;
                    while (this.index < this.map.count) {
                        int nextSlot = this.map.order[this.index];
                        if (nextSlot >= 0 && this.map.keys[nextSlot] != null) {
                            break;
                        }
                        this.index++;
                    }
                    return entry;
                }
                // Reached when no live position is left.
                IteratorErrors.noSuchElement();
                return null;
            case 1:
                if (this.hasNext()) {
                    int slot = this.map.order[this.index];
                    String key = this.map.keys[slot];
                    key.getClass();
                    this.currentKey = key;
                    this.index++;
                    while (this.index < this.map.count) {
                        int nextSlot = this.map.order[this.index];
                        if (nextSlot >= 0 && this.map.keys[nextSlot] != null) {
                            break;
                        }
                        this.index++;
                    }
                    Object result = this.currentKey;
                    // getClass only forces a NullPointerException if the recorded key is null.
                    result.getClass();
                    return result;
                }
                IteratorErrors.noSuchElement();
                return null;
            default:
                if (this.hasNext()) {
                    int slot = this.map.order[this.index];
                    String key = this.map.keys[slot];
                    key.getClass();
                    this.currentKey = key;
                    Object value = this.map.values[slot];
                    // getClass here makes a null value fail with NullPointerException instead of
                    // being returned.
                    value.getClass();
                    this.index++;
                    while (this.index < this.map.count) {
                        int nextSlot = this.map.order[this.index];
                        if (nextSlot >= 0 && this.map.keys[nextSlot] != null) {
                            break;
                        }
                        this.index++;
                    }
                    return value;
                }
                IteratorErrors.noSuchElement();
                return null;
        }
    }


    //------------------------------------------------------------------
    @Override
    public final void remove() {
        // Each kind removes the last returned key through map.remove and clears currentKey, so a
        // second remove without a new next reaches throwIllegalState. index is not moved here.
        switch (this.kind) {
            case 0: {
                String string = this.currentKey;
                if (string != null) {
                    this.map.remove(string);
                    this.currentKey = null;
                    return;
                }
                Intrinsics.throwIllegalState("next() must be called before remove()");
                return;
            }
            case 1: {
                String string = this.currentKey;
                if (string != null) {
                    this.map.remove(string);
                    this.currentKey = null;
                    return;
                }
                Intrinsics.throwIllegalState("next() must be called before remove()");
                return;
            }
            default: {
                String string = this.currentKey;
                if (string != null) {
                    this.map.remove(string);
                    this.currentKey = null;
                    return;
                }
                Intrinsics.throwIllegalState("next() must be called before remove()");
                return;
            }
        }
    }
}
