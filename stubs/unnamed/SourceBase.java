// Stand-in for Play Services' certificate check result (not served): its status, message, cause
// and whether it passed; compute() gives the message.
package unnamed;

public abstract class SourceBase {
    public final int status;
    public final String message;
    public final Throwable cause;
    public final boolean allowed;

    public SourceBase(int status, String message, Throwable cause, boolean allowed) {
        this.status = status;
        this.message = message;
        this.cause = cause;
        this.allowed = allowed;
    }

    public String compute() {
        return message;
    }
}
