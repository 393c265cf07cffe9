// Stand-in for Media3's MediaSessionService (Media3 is not served): an Android Service with the
// main-thread handler its deferred work is posted to. A controller asks it for its session (j) when
// it connects (see MediaController); media-button intents started on it go to that session.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import unnamed.ConnectedController;
import unnamed.ControllerInfo;
import unnamed.PlaybackSession;
import unnamed.ServiceSessionListener;
import unnamed.SessionTask;

public abstract class MediaSessionService extends Service {
    /** Id of the service's media notification. */
    public static final int A = 1001;

    /** Main-thread handler for work the service defers. */
    public final Handler t = new Handler(Looper.getMainLooper());

    /** Guards the listener. */
    public final Object s = new Object();
    public ServiceSessionListener y;

    /** The session for a connecting controller, or null to refuse it. */
    public abstract PlaybackSession j(ConnectedController controller);

    /**
     * The controller a media-button intent is taken to come from when the session knows none: the
     * intent's target package, or the platform controller's (uid unknown).
     */
    public static ControllerInfo d(Intent intent) {
        android.content.ComponentName component = intent.getComponent();
        return new ControllerInfo(component != null ? component.getPackageName() : "android.media.session.MediaController", -1, null);
    }

    /**
     * A media-button intent (a headset's or the system's Play) goes to the session the platform
     * controller is given, on the main thread (SessionTask case 9).
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            PlaybackSession session = j(new ConnectedController("android.media.session.MediaController", -1));
            if (session != null) {
                t.post(new SessionTask(9, session.impl, intent));
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any intent gets an empty Binder here, while Media3 returns null for intents that aren't
        // its session or browser service actions.
        return new Binder();
    }

    /**
     * The system refused to start the service in the foreground (API 31+): playback goes on, but
     * the service may be stopped while in the background.
     */
    public void onForegroundServiceStartNotAllowedException() {
        Log.e("MSessionService", "Foreground service start not allowed; playback may be stopped in the background");
    }
}
