// Stand-in for a library's insertion-ordered string-keyed array map (library unclear, not served):
// order[i] is the slot of the i-th entry (negative when removed), keys[slot] and values[slot] its
// key and value, count the number of positions in order.
package unnamed;

public final class StringArrayMap {
    public int[] order = new int[0];
    public String[] keys = new String[0];
    public Object[] values = new Object[0];
    public int count;

    /** Removes the key's entry: its slot is cleared, so iteration skips it. */
    public void remove(String key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (key.equals(keys[slot])) {
                keys[slot] = null;
                values[slot] = null;
                return;
            }
        }
    }
}
