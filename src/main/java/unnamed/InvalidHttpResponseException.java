package unnamed;

import java.util.Map;

/**
 * Exception for an HTTP response with an unexpected response code.
 */
public final class InvalidHttpResponseException extends HttpRequestException {

    public final int responseCode;
    public final Map headers;

    public InvalidHttpResponseException(
            int responseCode,
            final RequestSpec dataSpec,
            Map headers) {
        // The base exception receives code 2004; the status code and headers stay here for
        // callers.
        super("Response code: " + responseCode, dataSpec, 2004);
        this.responseCode = responseCode;
        this.headers = headers;
    }

}
