/*
 * Contract for one HTTP exchange on an OkHttp connection: write the request headers, stream a body
 * through createSink, flush and finish the request, then read the response headers, body source
 * and trailers; cancel aborts the exchange.
 */
package unnamed;

import okio.Source;
import okio.Sink;
import okhttp3.internal.connection.RealConnection;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Headers;
import java.io.IOException;
import java.net.ProtocolException;

public interface HttpCodec {

    Sink createSink(Request request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    Source openResponseBody(Response response);

    Headers trailers();

    boolean isResponseComplete();

    void cancel();

    RealConnection connection();
}
