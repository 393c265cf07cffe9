// Stand-in for the binder stub of MediaControllerCompat.Callback (Media3 is not served): the remote
// session calls it; it holds its callback weakly.
package unnamed;

import android.os.Binder;

import java.lang.ref.WeakReference;

public final class SessionCallbackStub extends Binder {
    public final WeakReference<SessionBinderWatcher> callback;

    public SessionCallbackStub(SessionBinderWatcher callback) {
        this.callback = new WeakReference<>(callback);
    }
}
