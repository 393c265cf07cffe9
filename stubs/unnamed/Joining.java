// Stand-in for Kotlin's joinToString (defaults mask) as CommonUtil names it.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Joining {
    private Joining() {
    }

    public static String joinToString(Iterable items, CharSequence separator, Function1 transform, int defaults) {
        // The mask is ignored; Kotlin would use the defaults for masked arguments.
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, "", "", -1, "...", transform);
    }
}
