// Stand-in for a renamed static holder of Kotlin collection functions (short name kept from the
// first commit's calls): r0 = CollectionsKt.getOrNull.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class rg0 {
    private rg0() {
    }

    public static Object r0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.toList. */
    public static List L0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.single(list). */
    public static Object p0(List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}
