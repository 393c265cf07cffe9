// Stand-in for a Play Services remote (binder) service handle: stop() may fail with RemoteException.
package unnamed;

import android.os.RemoteException;

public interface RemoteService {
    void stop() throws RemoteException;
}
