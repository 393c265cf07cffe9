// Stand-in for Media3's MediaSessionStub controller task (Media3 is not served): work that sends a
// result to one controller's callbacks.
package unnamed;

import android.os.RemoteException;

public interface ResultTask {
    void sendResult(ControllerCallbacks callbacks, int sequence) throws RemoteException;
}
