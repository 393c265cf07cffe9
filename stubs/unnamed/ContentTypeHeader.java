// Stand-in for HttpPlainText's request handler (a suspend lambda): the Accept-Charset value to
// add (null: none) and the charset to send text in.
package unnamed;

import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;

public final class ContentTypeHeader {
    public final String acceptCharset;
    public final Charset requestCharset;

    public ContentTypeHeader(String acceptCharset, Charset requestCharset, Continuation completion) {
        this.acceptCharset = acceptCharset;
        this.requestCharset = requestCharset;
    }
}
