// Stand-in holder for Kotlin's EmptyList under the short name the decompiled code uses: r = the empty list.
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class og1 {
    public static final List r = EmptyList.INSTANCE;

    private og1() {
    }
}
