// Stand-in for Media3's MediaSessionService (Media3 is not served): an Android Service with the
// main-thread handler its deferred work is posted to.
package androidx.media3.session;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class MediaSessionService extends Service {
    /** Id of the service's media notification. */
    public static final int A = 1001;

    /** Main-thread handler for work the service defers. */
    public final Handler t = new Handler(Looper.getMainLooper());

    /**
     * The system refused to start the service in the foreground (API 31+): playback goes on, but
     * the service may be stopped while in the background.
     */
    public void onForegroundServiceStartNotAllowedException() {
        Log.e("MSessionService", "Foreground service start not allowed; playback may be stopped in the background");
    }
}
