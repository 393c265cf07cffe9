// Stand-in for Media3's PlaybackException (Media3 is not served): the error that stopped playback,
// with its code (2xxx source/IO errors, 1003 release timeout...).
package unnamed;

public class x64 extends Exception {
    public final int errorCode;

    public x64(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Only five codes are named; Media3 names every defined code.
     */
    public String getErrorCodeName() {
        switch (errorCode) {
            case 1003: return "ERROR_CODE_TIMEOUT";
            case 2000: return "ERROR_CODE_IO_UNSPECIFIED";
            case 2001: return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2004: return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005: return "ERROR_CODE_IO_FILE_NOT_FOUND";
            default: return "ERROR_CODE_" + errorCode;
        }
    }
}
