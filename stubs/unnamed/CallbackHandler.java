// Stand-in for MediaControllerCompat.Callback's message handler (Media3 is not served): delivers
// session events while active; event 8 is the session's end, which releases the controller.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CallbackHandler extends Handler {
    public final SessionBinderWatcher watcher;
    public boolean active;

    public CallbackHandler(SessionBinderWatcher watcher, Looper looper) {
        super(looper);
        this.watcher = watcher;
    }

    @Override
    public void handleMessage(Message msg) {
        if (active && msg.what == 8) {
            watcher.service.released = true;
        }
    }
}
