// Stand-in for Compose's default alignment lines of a layout (Compose is not served): none.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AlignmentDefaults {
    public static final Map<Object, Integer> NONE = Collections.emptyMap();

    private AlignmentDefaults() {
    }
}
