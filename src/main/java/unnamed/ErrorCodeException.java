/*
 * IOException that carries an integer error code alongside the wrapped cause.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {

    public final int errorCode;

    public ErrorCodeException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

}
