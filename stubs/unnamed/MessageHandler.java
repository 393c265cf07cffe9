// Stand-in for Media3's HandlerWrapper (Media3 is not served): a Handler on one of the player's
// loopers.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    public void removeAllMessages() {
        removeCallbacksAndMessages(null);
    }
}
