// Stand-in for Media3's ParserException (Media3 is not served).
package unnamed;

import java.io.IOException;

/**
 * Unlike Media3's ParserException, this stub keeps no dataType, only the malformed flag.
 */
public final class ParserError extends IOException {
    public final boolean contentIsMalformed;

    public ParserError(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static ParserError createForMalformedContainer(Throwable cause, String message) {
        return new ParserError(message, cause, true);
    }

    public static ParserError createForUnsupportedContainerFeature(String message) {
        return new ParserError(message, null, false);
    }
}
