// Stand-in for Media3's HttpDataSource.HttpDataSourceException (Media3 is not served): an HTTP
// request failed; errorCode is Media3's playback error code.
package unnamed;

import java.io.IOException;

public class HttpRequestException extends IOException {
    public final RequestSpec dataSpec;
    public final int errorCode;

    public HttpRequestException(String message, RequestSpec dataSpec, int errorCode) {
        super(message);
        this.dataSpec = dataSpec;
        this.errorCode = errorCode;
    }
}
