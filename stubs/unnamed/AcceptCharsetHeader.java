// Stand-in for HttpPlainText's response handler (a suspend lambda): the fallback charset text
// responses are read in.
package unnamed;

import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;

public final class AcceptCharsetHeader {
    public final Charset fallback;

    public AcceptCharsetHeader(Charset fallback, Continuation completion) {
        this.fallback = fallback;
    }
}
