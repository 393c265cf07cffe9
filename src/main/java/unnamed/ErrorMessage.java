/*
 * Immutable UI message that carries an error text and is compared and hashed by that text alone.
 */
package unnamed;

public final class ErrorMessage implements UiMessage {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // A null message throws NullPointerException here and in hashCode, unless an instance
            // is compared with itself.
            if (!(other instanceof ErrorMessage) || !message.equals(((ErrorMessage) other).message)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return jd3.j("Error(message=", message, ")");
    }
}
