// Stand-in for the entry type of a library's string-keyed array map (library unclear, not served):
// a key and value read from the map; setting the value writes it back.
package unnamed;

import java.util.AbstractMap;

public final class ArrayMapEntry extends AbstractMap.SimpleEntry {
    private final StringArrayMap map;

    public ArrayMapEntry(StringArrayMap map, String key, Object value) {
        super(key, value);
        this.map = map;
    }

    @Override
    public Object setValue(Object value) {
        for (int slot = 0; slot < map.keys.length; slot++) {
            if (getKey().equals(map.keys[slot])) {
                map.values[slot] = value;
            }
        }
        return super.setValue(value);
    }
}
