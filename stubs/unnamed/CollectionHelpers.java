// Stand-in for Kotlin's CollectionsKt.joinToString / drop as the decompiled callers name them
// (joinToString's last argument is the defaults mask: limit -1, truncated "...", no transform).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function1 transform, int defaults) {
        // Ignores the defaults mask, so a null separator never becomes Kotlin's default ", ".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List drop(List items, int count) {
        return CollectionsKt.drop(items, count);
    }
}
