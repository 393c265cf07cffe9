/*
 * Counts occurrences per object in a ListStorage, where put(value, key) stores an int count for a
 * key. add adds one occurrence and addAt adds any count. When isShared is set, addAt first copies
 * every entry into a new ListStorage, and it clears the flag on every nonzero call.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

public final class ListBuilder extends CollectionBuilder {
    public ListStorage storage;

    // set when the storage must be copied before the next change
    public boolean isShared;

    @Override
    public final CollectionBuilder add(Object obj) {
        addAt(1, obj);
        return this;
    }

    // adds obj with the given count
    public final void addAt(int code, Object obj) {
        Objects.requireNonNull(this.storage);
        if (code == 0) {
            // silently ignore this identity operation
            return;
        }
        if (this.isShared) {
            ListStorage old = this.storage;
            ListStorage copy = new ListStorage();
            copy.ensureCapacity(old.size);
            int index;
            if (old.size == 0) {
                index = -1;
            } else {
                index = 0;
            }
            // index runs from 0 to size-1 and is set to -1 to stop, so an empty storage skips the
            // loop.
            while (index != -1) {
                Preconditions.checkElementIndex(index, old.size);
                Object key = old.keys[index];
                Preconditions.checkElementIndex(index, old.size);
                copy.put(old.values[index], key);
                index++;
                if (index < old.size) {
                    continue;
                }
                index = -1;
            }
            this.storage = copy;
        }
        this.isShared = false;
        // A null obj throws NullPointerException here, after any copy has already replaced
        // storage.
        obj.getClass();
        ListStorage current = this.storage;
        // Adds code to the current count, so a stored count of 2 plus a code of 3 stores 5.
        current.put(current.get(obj) + code, obj);
    }
}
