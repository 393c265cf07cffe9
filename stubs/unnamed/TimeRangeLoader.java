// Stand-in for HttpTimeout's request handler (a suspend lambda): the timeouts it applies.
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimeRangeLoader {
    public final Long requestTimeoutMillis;
    public final Long connectTimeoutMillis;
    public final Long socketTimeoutMillis;

    public TimeRangeLoader(Long requestTimeoutMillis, Long connectTimeoutMillis, Long socketTimeoutMillis, Continuation completion) {
        this.requestTimeoutMillis = requestTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.socketTimeoutMillis = socketTimeoutMillis;
    }
}
