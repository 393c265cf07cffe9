// Stand-in for Kotlin's collectionSizeOrDefault: the size of a collection, else the default.
package unnamed;

import java.util.Collection;

public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int sizeOrDefault(Object items, int defaultSize) {
        if (items instanceof Collection) {
            return ((Collection) items).size();
        }
        if (items instanceof IndexedSequence) {
            return ((IndexedSequence) items).size();
        }
        return defaultSize;
    }
}
