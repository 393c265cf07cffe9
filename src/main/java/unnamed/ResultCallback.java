/*
 * Callback that takes a remote handle and an int, and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ResultCallback {
    void onResult(RemoteHandle remoteHandle, int n) throws RemoteException;
}
