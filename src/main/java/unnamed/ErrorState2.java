/*
 * Wraps a non-null error message as a ResultValue. Equality compares messages through di2.u,
 * hashing uses the message's own hashCode, and toString surrounds the message with
 * "Error(message=" and ")".
 */
package unnamed;

public final class ErrorState2 implements ResultValue {
    public final String message;

    public ErrorState2(String message) {
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ErrorState2)) {
            return false;
        }
        if(!di2.u(this.message, ((ErrorState2)other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringBuilder.begin("Error(message=", this.message, ")");
    }
}
