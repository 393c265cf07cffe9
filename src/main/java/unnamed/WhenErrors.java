package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failure of an exhaustive Kotlin `when` that met a value none of its branches covers.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    /**
     * Both methods throw the same exception; neither returns normally.
     */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
