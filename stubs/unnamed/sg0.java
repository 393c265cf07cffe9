// Stand-in holder for Kotlin's collectionSizeOrDefault under the short name the decompiled code uses.
package unnamed;

import java.util.Collection;

public final class sg0 {
    private sg0() {
    }

    public static int a0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
