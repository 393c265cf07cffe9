// Stand-in for MediaBrowserServiceCompat's ServiceCallbacksCompat (Media3 is not served): a
// client's reply messenger.
package unnamed;

import android.os.Messenger;

public final class ClientRecord {
    public final Messenger replyTo;

    public ClientRecord(Messenger replyTo) {
        this.replyTo = replyTo;
    }
}
