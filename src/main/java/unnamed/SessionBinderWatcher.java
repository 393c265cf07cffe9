/*
 * Bridges legacy session callbacks into a controller implementation. It owns a callback stub bound
 * to itself and a handler on the supplied looper. It forwards events either as messages to an
 * optional CallbackHandler or by updating the service's stored session state. Retries are
 * coalesced through a single delayed message on its own handler.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.common.base.Preconditions;

public final class SessionBinderWatcher implements IBinder.DeathRecipient {
    public final SessionCallbackStub stub;
    public final LegacyControllerImpl service;
    public final Handler handler;
    public CallbackHandler messageHandler;
    public ConnectionListener connectionListener;

    public SessionBinderWatcher(LegacyControllerImpl service, Looper looper) {
        this.service = service;
        SessionCallbackStub stub = new SessionCallbackStub(this);
        this.stub = stub;
        CallbackLambda callback = new CallbackLambda(3, this);
        this.handler = new Handler(looper, callback);
    }

    public final void setCaptioningEnabled(boolean enabled) {
        LegacyControllerImpl service = this.service;
        ControllerHost host = service.host;
        host.getClass();
        // Must run on the host's callback looper; otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(Looper.myLooper() == host.callbackHandler.getLooper());
        CommandReceiver receiver = host.commandReceiver;
        Bundle args = new Bundle();
        args.putBoolean("androidx.media3.session.ARGUMENT_CAPTIONING_ENABLED", enabled);
        // The built args bundle is sent with the command.
        receiver.receive(new SessionCommand("androidx.media3.session.SESSION_COMMAND_ON_CAPTIONING_ENABLED_CHANGED", args));
    }

    public final void updateSessionInfo(PlaybackState state) {
        LegacyControllerImpl service = this.service;
        LegacySessionState info = service.sessionInfo;
        PlaybackState safeState = LegacyControllerImpl.sanitizeState(state);
        // Builds a new LegacySessionState that keeps every field except the playback state, which
        // is replaced by the sanitised one.
        service.sessionInfo = new LegacySessionState(info.playbackInfo, safeState, info.metadata, info.queue, info.queueTitle, info.repeatMode, info.shuffleMode, info.extras);
        this.scheduleRetry();
    }

    @Override
    public final void binderDied() {
        // Binder death is reported as message code 8; if no message handler is set, the report is
        // dropped.
        this.sendMessage(8, null);
    }

    public final void sendMessage(int what, Object payload) {
        Handler messageHandler = this.messageHandler;
        if (messageHandler != null) {
            messageHandler.obtainMessage(what, payload).sendToTarget();
        }

    }

    public final void setMessageHandler(Handler target) {
        // A null target stops the current handler: it is marked inactive and all its pending
        // callbacks and messages are removed, so nothing queued earlier runs.
        if (target == null) {
            CallbackHandler current = this.messageHandler;
            if (current != null) {
                current.active = false;
                current.removeCallbacksAndMessages(null);
                this.messageHandler = null;
            }

        } else {
            CallbackHandler created = new CallbackHandler(this, target.getLooper());
            this.messageHandler = created;
            created.active = true;
        }
    }

    public final void scheduleRetry() {
        Handler handler = this.handler;
        // Only one retry can be pending at a time: three updates within one retryDelay still post
        // a single message 1.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, this.service.retryDelay);
        }
    }
}
