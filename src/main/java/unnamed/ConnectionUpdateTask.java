/*
 * Re-registers a client connection in the service state, keyed by the binder of the client's reply
 * messenger. It first drops any existing entry for that binder. It then takes the first pending
 * record with the same uid, if there is one. The record's package name and pid come from the
 * pending entry only when this task's own values are unusable. The resulting record is stored
 * under the binder and linked to the binder's death.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

public final class ConnectionUpdateTask implements Runnable {
    public final BrowserServiceBinder holder;
    public final ClientRecord messenger;
    public final int uid;
    public final String packageName;
    public final int pid;

    public ConnectionUpdateTask(BrowserServiceBinder holder, ClientRecord messenger, int uid, String str, int pid, Bundle bundle) {
        this.holder = holder;
        this.messenger = messenger;
        this.uid = uid;
        this.packageName = str;
        this.pid = pid;
    }

    @Override
    public final void run() {
        ClientRecord messenger = this.messenger;
        IBinder binder = ((Messenger) messenger.replyTo).getBinder();

        BrowserServiceBinder holder = this.holder;
        ((ServiceState) holder.state).connections.remove(binder);

        ServiceState state = (ServiceState) holder.state;
        ConnectionRecord record = null;
        Iterator it = state.pending.iterator();
        while (it.hasNext()) {
            ConnectionRecord pending = (ConnectionRecord) it.next();
            if (pending.uid != this.uid) {
                continue;
            }

            // Without a usable package name or pid, keep the identity of the pending record
            if (TextUtils.isEmpty(this.packageName) || this.pid <= 0) {
                String pkg = pending.packageName;
                int pid = pending.pid;
                int uid = pending.uid;
                record = new ConnectionRecord(state, pkg, pid, uid, messenger);
            }
            // The first pending record with a matching uid is removed even when its identity is
            // not copied, so each pending entry is used by at most one connection.
            it.remove();
            break;
        }

        // Reached when no pending uid matched, or when one matched but this task's package name
        // and pid were both usable.
        if (record == null) {
            record = new ConnectionRecord(state, this.packageName, this.pid, this.uid, messenger);
        }

        state.connections.put(binder, record);
        try {
            // The record itself is registered as the death recipient. If linking fails because the
            // binder is already dead, the record still stays in connections.
            binder.linkToDeath(record, 0);
        } catch (RemoteException e) {
            Log.w("MBServiceCompat", "IBinder is already dead.");
        }
    }
}
