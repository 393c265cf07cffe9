package unnamed;

/**
 * Failures the first commit's files raise where a state can't be reached.
 */
public final class Failures {

    /** A branch the code never expects to take. */
    public static void unexpected() {
        // Every method here always throws and never returns normally.
        throw new IllegalStateException("unexpected state");
    }

    /** An iterator asked for an element it doesn't have. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Kotlin's check() failure without a message. */
    public static void failCheck() {
        // Throws IllegalStateException with the message that Kotlin's check() gives by default.
        kotlin.jvm.internal.Intrinsics.throwIllegalState("Check failed.");
    }
}
