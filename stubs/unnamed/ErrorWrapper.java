// Stand-in for the decoder's error helper: gives an exception its message.
package unnamed;

public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static IllegalStateException withMessage(IllegalStateException cause, String message) {
        IllegalStateException error = new IllegalStateException(message);
        error.setStackTrace(cause.getStackTrace());
        return error;
    }
}
