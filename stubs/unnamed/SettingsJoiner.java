// Stand-in for Kotlin's joinToString as the font variation code calls it (separator "," by default).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SettingsJoiner {
    private SettingsJoiner() {
    }

    public static String join(List settings, String separator, Function1 transform, int defaults) {
        // A null separator gives "," here, while Kotlin's joinToString defaults to ", "; defaults
        // is ignored.
        return CollectionsKt.joinToString(settings, separator == null ? "," : separator, "", "", -1, "...", transform);
    }
}
