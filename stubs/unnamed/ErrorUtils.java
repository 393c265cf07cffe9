// Stand-in for Kotlin's NoWhenBranchMatchedException throw (a when with no matching branch).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorUtils {
    public static void throwUnsupported() {
        throw new NoWhenBranchMatchedException();
    }
}
