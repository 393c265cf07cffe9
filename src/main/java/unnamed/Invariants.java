package unnamed;

/**
 * The failure of an invariant a buffer operation needs (kotlinx-io's bare IllegalArgumentException).
 */
public final class Invariants {
    private Invariants() {
    }

    public static void violated() {
        // No message is given; only the exception type reaches the caller.
        throw new IllegalArgumentException();
    }
}
