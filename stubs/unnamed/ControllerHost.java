// Stand-in for Media3's MediaController as its implementations see it (Media3 is not served): the
// application and callback handlers, the implementation, the session token, and the receiver of
// custom commands.
package unnamed;

import android.os.Handler;

import androidx.media3.session.SessionToken;

public final class ControllerHost {
    public final Handler applicationHandler;
    public final Handler callbackHandler;
    public final SessionToken token;
    public final ControllerImplHolder impl = new ControllerImplHolder();
    public final CommandReceiver commandReceiver = new CommandReceiver();

    public ControllerHost(Handler applicationHandler, Handler callbackHandler, SessionToken token) {
        this.applicationHandler = applicationHandler;
        this.callbackHandler = callbackHandler;
        this.token = token;
    }
}
