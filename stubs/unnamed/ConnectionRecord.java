// Stand-in for MediaBrowserServiceCompat's ConnectionRecord (Media3 is not served): one connected
// client; when its process dies, the connection is dropped.
package unnamed;

import android.os.IBinder;

public final class ConnectionRecord implements IBinder.DeathRecipient {
    public final ServiceState state;
    public final String packageName;
    public final int pid;
    public final int uid;
    public final ClientRecord client;

    public ConnectionRecord(ServiceState state, String packageName, int pid, int uid, ClientRecord client) {
        this.state = state;
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
        this.client = client;
    }

    @Override
    public void binderDied() {
        synchronized (state) {
            state.connections.remove(client.replyTo.getBinder());
        }
    }
}
