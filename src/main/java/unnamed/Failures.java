package unnamed;

/**
 * Failures the first commit's files raise where a state can't be reached.
 */
public final class Failures {

    /** A branch the code never expects to take. */
    public static void unexpected() {
        throw new IllegalStateException("unexpected state");
    }
}
