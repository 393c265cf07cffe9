// Stand-in for Compose's composeRuntimeError / composeImmediateRuntimeError.
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    /**
     * Throws a plain IllegalStateException, where Compose throws its ComposeRuntimeError subclass.
     */
    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    public static void composeImmediateRuntimeError(String message) {
        composeRuntimeError(message);
    }
}
