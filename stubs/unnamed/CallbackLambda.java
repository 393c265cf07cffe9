// Stand-in for Media3's handler callbacks (Media3 is not served): one Handler.Callback class, the
// work chosen by kind. Kind 3: message 1 applies the legacy controller's pending session state.
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class CallbackLambda implements Handler.Callback {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (kind) {
            case 3:
                if (msg.what == 1) {
                    ((SessionBinderWatcher) target).service.applySessionInfo();
                }
                return true;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
