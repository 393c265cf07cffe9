package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Codec that writes one HTTP request and reads its response over a connection.
 */
public interface HttpCodec {

    di5 createSink(zw4 request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(zw4 request) throws IOException;

    void flushRequest();

    void finishRequest();

    /**
     * The expectContinue argument relates to a 100-continue exchange before the body is sent.
     */
    xx4 readResponseHeaders(boolean expectContinue);

    long reportedContentLength(yx4 response);

    dm5 openResponseBody(yx4 response);

    ql5 trailers();

    boolean isResponseComplete();

    void cancel();

    ik1 connection();
}
