/*
 * Runs one of three controller jobs, chosen by kind, when posted as a Runnable. Kind 1 creates and
 * connects a media browser for the controller's session. Kind 0 reacts to a missing playback
 * state. Any other kind releases the controller implementation on the application thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import com.google.common.base.Preconditions;

public final class MediaBrowserTask
implements Runnable {
    public final int kind;
    public final LegacyControllerImpl owner;

    public MediaBrowserTask(LegacyControllerImpl controller, int n) {
        this.kind = n;
        this.owner = controller;
    }

    /**
     * Always builds kind 2, which takes the default release branch; the notice argument is not
     * stored.
     */
    public MediaBrowserTask(LegacyControllerImpl controller, SessionNotice notice) {
        this.kind = 2;
        this.owner = controller;
    }

    @Override
    public final void run() {
        int n = this.kind;
        LegacyControllerImpl controller = this.owner;
        switch (n) {
            default: {
                ControllerHost host = controller.host;
                host.getClass();
                // Throws IllegalStateException unless it runs on the looper of the host's
                // application handler.
                Preconditions.checkState(Looper.myLooper() == host.applicationHandler.getLooper());
                ControllerImplHolder holder = host.impl;
                holder.getClass();
                ControllerImplHolder.ensureReady();
                holder.release();
                return;
            }
            case 1: {
                Context context = controller.context;
                Bundle bundle = controller.host.token.toBundle();
                MediaBrowserHolder browserHolder = new MediaBrowserHolder();
                browserHolder.impl = new MediaBrowserImpl(context, controller.sessionToken.impl.getComponentName(), new BrowserConnectionCallback(controller), bundle);
                controller.browser = browserHolder;
                Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
                ((MediaBrowserImpl)browserHolder.impl).browser.connect();
                return;
            }
            // Case 0 falls out of the switch into the check below, which does nothing once the
            // controller has been released.
            case 0: 
        }
        if (!controller.released) {
            if (((CompatControllerState)controller.compatHolder.value).compat.getPlaybackState() == null) {
                controller.onPlaybackStateMissing();
            }
        }
    }
}
