/*
 * Mutable holder that pairs a Handler with a source event listener.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public SourceEventListener dispatcher;
}
