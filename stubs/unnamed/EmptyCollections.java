// Stand-in for Kotlin's EmptyList as the settings screens name it.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
}
