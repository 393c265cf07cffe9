// Stand-in for Compose's MutableVector (Compose is not served), short name kept: t = size, e(index,
// list) inserts all, m(index) removes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class sn3 {
    private final ArrayList<Object> items;
    public int t;

    public sn3(Object[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public void e(int index, List elements) {
        items.addAll(index, elements);
        t = items.size();
    }

    public Object m(int index) {
        Object removed = items.remove(index);
        t = items.size();
        return removed;
    }
}
